package app.aspect.closure;

import app.base.inject.AdapterInjector;
import app.servicecenter.presenter.UiConfigPresenter;

import com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity;
import com.elvivan.implement_module_servicecenter.mine.adapter.CSFilingInfoAdapter;

import i4FwX7o4T8qHwg7GFquW.FIySGHdKL4RIKThhg8iR_2;

import melbeNix.JXMduKLKcgqcX8IKXdFI_2;

import uFdTGnXMKohq7LHD78y8.qtH8G77HcwnqFSG8cwDu;

/**
 * Injects a CSFilingInfoActivity with a presenter from AdapterInjector and its own adapter field.
 */
@uFdTGnXMKohq7LHD78y8.oDgS8DSFu7w8qHKuT7wu_2
@qtH8G77HcwnqFSG8cwDu
public final class FilingInfoActivityInjector implements JXMduKLKcgqcX8IKXdFI_2<CSFilingInfoActivity> {
  /**
   * Not stored on the activity here; passed to AdapterInjector.injectPresenter instead.
   */
  public final FIySGHdKL4RIKThhg8iR_2<UiConfigPresenter> presenterProvider;

  public final FIySGHdKL4RIKThhg8iR_2<CSFilingInfoAdapter> adapterProvider;

  public FilingInfoActivityInjector(FIySGHdKL4RIKThhg8iR_2<UiConfigPresenter> presenterProvider,
      FIySGHdKL4RIKThhg8iR_2<CSFilingInfoAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Assigned from another package, so mCSFilingInfoAdapter must stay public and keep this exact
   * name.
   */
  @uFdTGnXMKohq7LHD78y8.DtqFqgDyJMcIHHT7yg4S("com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity.mCSFilingInfoAdapter")
  public static void injectAdapter(CSFilingInfoActivity instance, CSFilingInfoAdapter adapter) {
    instance.mCSFilingInfoAdapter = adapter;
  }

  public static JXMduKLKcgqcX8IKXdFI_2<CSFilingInfoActivity> create(
      FIySGHdKL4RIKThhg8iR_2<UiConfigPresenter> presenterProvider,
      FIySGHdKL4RIKThhg8iR_2<CSFilingInfoAdapter> adapterProvider) {
    // Argument order follows the constructor: presenter provider first, adapter provider second.
    return new FilingInfoActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void uWnDFDKKFLsLXouJhcJT(CSFilingInfoActivity instance) {
    // Base-class presenter first, then this activity's own adapter.
    AdapterInjector.injectPresenter(instance, presenterProvider.get());
    // Receives whatever the provider returns on this call.
    injectAdapter(instance, adapterProvider.get());
  }
}
