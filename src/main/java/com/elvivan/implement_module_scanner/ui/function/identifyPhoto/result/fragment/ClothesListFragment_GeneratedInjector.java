/*
 * Call through which the component fills ClothesListFragment's fields in
 * Hilt_ClothesListFragment.inject.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.fragment;

public interface ClothesListFragment_GeneratedInjector {
  void injectClothesListFragment(ClothesListFragment clothesListFragment);
}
