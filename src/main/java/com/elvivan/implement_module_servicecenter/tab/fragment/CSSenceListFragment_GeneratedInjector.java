/*
 * Hilt contract that injects the members of a CSSenceListFragment.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment;

public interface CSSenceListFragment_GeneratedInjector {
  void injectCSSenceListFragment(CSSenceListFragment cSSenceListFragment);
}
