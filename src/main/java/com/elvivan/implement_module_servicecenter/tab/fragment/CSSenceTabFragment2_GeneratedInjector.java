/*
 * Hilt contract that injects the members of a CSSenceTabFragment2.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment;

public interface CSSenceTabFragment2_GeneratedInjector {
  void injectCSSenceTabFragment2(CSSenceTabFragment2 cSSenceTabFragment2);
}
