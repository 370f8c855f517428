package app.aspect.closure;

import com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity;
import com.elvivan.implement_module_servicecenter.mine.dapter.CSPermissionAdapter;

import i4FwX7o4T8qHwg7GFquW.FIySGHdKL4RIKThhg8iR_2;

import melbeNix.JXMduKLKcgqcX8IKXdFI_2;

import uFdTGnXMKohq7LHD78y8.qtH8G77HcwnqFSG8cwDu;

/**
 * Sets CSPermissionActivity.mAdapter from a provider each time an activity is injected.
 */
@uFdTGnXMKohq7LHD78y8.oDgS8DSFu7w8qHKuT7wu_2
@qtH8G77HcwnqFSG8cwDu
public final class CSPermissionActivityMembersInjector implements JXMduKLKcgqcX8IKXdFI_2<CSPermissionActivity> {
  public final FIySGHdKL4RIKThhg8iR_2<CSPermissionAdapter> adapterProvider;

  public CSPermissionActivityMembersInjector(FIySGHdKL4RIKThhg8iR_2<CSPermissionAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  /**
   * Writes the field directly from another package, so mAdapter must stay public and keep this
   * name.
   */
  @uFdTGnXMKohq7LHD78y8.DtqFqgDyJMcIHHT7yg4S("com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity.mAdapter")
  public static void injectAdapter(CSPermissionActivity instance, CSPermissionAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static JXMduKLKcgqcX8IKXdFI_2<CSPermissionActivity> create(
      FIySGHdKL4RIKThhg8iR_2<CSPermissionAdapter> adapterProvider) {
    return new CSPermissionActivityMembersInjector(adapterProvider);
  }

  @Override
  public void uWnDFDKKFLsLXouJhcJT(CSPermissionActivity instance) {
    // The provider is queried on every injection, and whatever it returns is assigned.
    injectAdapter(instance, adapterProvider.get());
  }
}
