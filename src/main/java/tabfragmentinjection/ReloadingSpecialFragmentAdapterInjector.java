/*
 * A single static call stores the given special adapter into a sub fragment's field; it creates
 * nothing and checks nothing, not even null.
 */
package tabfragmentinjection;

import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialAdapter;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment;

import dagger.internal.InjectedFieldSignature;

/** Sets the injected adapter of CSSenceTabSubFragment. */
public final class ReloadingSpecialFragmentAdapterInjector {
  private ReloadingSpecialFragmentAdapterInjector() {
  }

  /**
   * Names the exact field this method writes.
   */
  @InjectedFieldSignature("com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment.mCSReloadingSpecialAdapter")
  public static void injectMembers(CSSenceTabSubFragment instance, CSReloadingSpecialAdapter mCSReloadingSpecialAdapter) {
    // Direct write from another package, so that field must be public.
    instance.mCSReloadingSpecialAdapter = mCSReloadingSpecialAdapter;
  }
}
