/*
 * Lets the dependency graph inject fields into a CSSenceTabSubFragment instance.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment;

public interface CSSenceTabSubFragment_GeneratedInjector {
  void injectCSSenceTabSubFragment(CSSenceTabSubFragment cSSenceTabSubFragment);
}
