/*
 * Hilt_IdentResultActivity.inject casts the component to this to fill IdentResultActivity.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result;

public interface IdentResultActivity_GeneratedInjector {
  void injectIdentResultActivity(IdentResultActivity identResultActivity);
}
