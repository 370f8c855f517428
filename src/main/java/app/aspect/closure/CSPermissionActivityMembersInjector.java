/*
 * Fills the adapter field of a CSPermissionActivity for Dagger. create wraps a provider in a new
 * injector, and injectMembers asks that provider for an adapter and hands it to the static
 * injectAdapter, which writes the activity's mAdapter field directly.
 */
package app.aspect.closure;

import com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity;
import com.elvivan.implement_module_servicecenter.mine.dapter.CSPermissionAdapter;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class CSPermissionActivityMembersInjector implements MembersInjector<CSPermissionActivity> {
  public final Provider<CSPermissionAdapter> adapterProvider;

  public CSPermissionActivityMembersInjector(Provider<CSPermissionAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @dagger.internal.InjectedFieldSignature("com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity.mAdapter")
  public static void injectAdapter(CSPermissionActivity instance, CSPermissionAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static MembersInjector<CSPermissionActivity> create(
      Provider<CSPermissionAdapter> adapterProvider) {
    return new CSPermissionActivityMembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(CSPermissionActivity instance) {
    // The provider is asked again on every call, so whether two activities get the same adapter
    // depends on that provider's scope, not on this class.
    injectAdapter(instance, adapterProvider.get());
  }
}
