/*
 * A single static call stores the given adapter into a details activity's field; nothing is
 * created, copied or checked here.
 */
package tabinjection;

import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter;
import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity;

import dagger.internal.InjectedFieldSignature;

/** Sets the injected adapter of CSReloadingSpecialDetailsActivity. */
public final class ReloadingAdapterInjector {
  private ReloadingAdapterInjector() {
  }

  /**
   * Names the exact field this method writes.
   */
  @InjectedFieldSignature("com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity.mCSReloadingAdapter")
  public static void injectMembers(CSReloadingSpecialDetailsActivity instance, CSReloadingAdapter mCSReloadingAdapter) {
    // Direct write from another package, so that field must be public.
    instance.mCSReloadingAdapter = mCSReloadingAdapter;
  }
}
