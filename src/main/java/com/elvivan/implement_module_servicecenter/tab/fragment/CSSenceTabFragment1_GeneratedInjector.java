/*
 * Hilt contract that injects the members of a CSSenceTabFragment1.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment;

public interface CSSenceTabFragment1_GeneratedInjector {
  void injectCSSenceTabFragment1(CSSenceTabFragment1 cSSenceTabFragment1);
}
