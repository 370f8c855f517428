/*
 * A single static call stores the given list adapter into a list activity's field; nothing is
 * created, copied or checked here, not even null.
 */
package tabinjection;

import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialListAdapter;
import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialListActivity;

import dagger.internal.InjectedFieldSignature;

/** Sets the injected adapter of CSReloadingSpecialListActivity. */
public final class ReloadingListAdapterInjector {
  private ReloadingListAdapterInjector() {
  }

  /**
   * Names the exact field this method writes.
   */
  @InjectedFieldSignature("com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialListActivity.mReloadingSpecialListAdapter")
  public static void injectMembers(CSReloadingSpecialListActivity instance, CSReloadingSpecialListAdapter mReloadingSpecialListAdapter) {
    // Direct write from another package, so that field must be public.
    instance.mReloadingSpecialListAdapter = mReloadingSpecialListAdapter;
  }
}
