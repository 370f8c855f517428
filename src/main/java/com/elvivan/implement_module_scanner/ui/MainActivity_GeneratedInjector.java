/*
 * Single method that injects a MainActivity's dependencies.
 */
package com.elvivan.implement_module_scanner.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
