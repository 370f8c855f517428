/*
 * Fills a BaseVIPCenterMVPActivity's dependencies from two providers: accept takes one presenter
 * and one MemberPackageHorizontalAdapter per call and writes both into the given instance. create
 * is a static factory over the constructor, and injectMemberPackageAdapter is static so the
 * adapter can be set without an injector object.
 */
package app.vip.inject;

import androidx.viewbinding.ViewBinding;
import javax.inject.Provider;
import app.hilt.core.ValueSink;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.ScopeMetadata;
import app.base.inject.AdapterInjector;
import com.elvivan.lib_vip.activity.BaseVIPCenterMVPActivity;
import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter;
import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

@ScopeMetadata
@QualifierMetadata
public final class BaseVIPCenterMembersInjector<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>>
        implements ValueSink<BaseVIPCenterMVPActivity<VB, V, P>> {
    /**
     * Providers are held rather than resolved values, so get() runs at each accept call, not at
     * construction.
     */
    public final Provider<P> presenterProvider;
    public final Provider<MemberPackageHorizontalAdapter> adapterProvider;

    public BaseVIPCenterMembersInjector(Provider<P> presenterProvider, Provider<MemberPackageHorizontalAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Assigns the adapter straight to the activity's memberPackageAdapter field, with no null
     * check.
     */
    @InjectedFieldSignature("com.elvivan.lib_vip.activity.BaseVIPCenterMVPActivity.mMemberPackageHorizontalAdapter")
    public static <VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> void injectMemberPackageAdapter(BaseVIPCenterMVPActivity<VB, V, P> instance, MemberPackageHorizontalAdapter adapter) {
        instance.memberPackageAdapter = adapter;
    }

    public static <VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> ValueSink<BaseVIPCenterMVPActivity<VB, V, P>> create(Provider<P> presenterProvider, Provider<MemberPackageHorizontalAdapter> adapterProvider) {
        return new BaseVIPCenterMembersInjector<>(presenterProvider, adapterProvider);
    }

    @Override
    public void accept(BaseVIPCenterMVPActivity<VB, V, P> instance) {
        // The presenter is handed to the AdapterInjector helper first, then the adapter is
        // assigned; each provider's get() runs once per accept call.
        AdapterInjector.injectPresenter(instance, presenterProvider.get());
        injectMemberPackageAdapter(instance, adapterProvider.get());
    }
}
