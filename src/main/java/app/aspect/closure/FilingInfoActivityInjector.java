/*
 * Fills two fields of a CSFilingInfoActivity for Dagger, using one provider for a
 * UiConfigPresenter and one for a CSFilingInfoAdapter. create builds an injector from both
 * providers. Each injectMembers call asks each provider once and passes the presenter to
 * AdapterInjector.injectPresenter and the adapter to the static injectAdapter.
 */
package app.aspect.closure;

import app.base.inject.AdapterInjector;
import app.servicecenter.presenter.UiConfigPresenter;

import com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity;
import com.elvivan.implement_module_servicecenter.mine.adapter.CSFilingInfoAdapter;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class FilingInfoActivityInjector implements MembersInjector<CSFilingInfoActivity> {
  /**
   * Only injectMembers reads this provider; the static injectAdapter never touches it.
   */
  public final Provider<UiConfigPresenter> presenterProvider;

  public final Provider<CSFilingInfoAdapter> adapterProvider;

  public FilingInfoActivityInjector(Provider<UiConfigPresenter> presenterProvider,
      Provider<CSFilingInfoAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @dagger.internal.InjectedFieldSignature("com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity.mCSFilingInfoAdapter")
  public static void injectAdapter(CSFilingInfoActivity instance, CSFilingInfoAdapter adapter) {
    instance.mCSFilingInfoAdapter = adapter;
  }

  public static MembersInjector<CSFilingInfoActivity> create(
      Provider<UiConfigPresenter> presenterProvider,
      Provider<CSFilingInfoAdapter> adapterProvider) {
    return new FilingInfoActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CSFilingInfoActivity instance) {
    // Base-class presenter first, then this activity's own adapter.
    AdapterInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
