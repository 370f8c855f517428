/*
 * A single static call stores a given adapter into a fragment's field; nothing is created or
 * checked here.
 */
package tabfragmentinjection;

import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment;

import dagger.internal.InjectedFieldSignature;

/** Sets the injected adapter of CSSenceListFragment. */
public final class ReloadingFragmentAdapterInjector {
  private ReloadingFragmentAdapterInjector() {
  }

  /**
   * Names the exact field this method writes.
   */
  @InjectedFieldSignature("com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment.mCSReloadingAdapter")
  public static void injectMembers(CSSenceListFragment instance, CSReloadingAdapter mCSReloadingAdapter) {
    // Direct write from another package, so that field must be public.
    instance.mCSReloadingAdapter = mCSReloadingAdapter;
  }
}
