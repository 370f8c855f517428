/*
 * Fills a BaseVipCenterFragment's injected members from two providers. accept first hands the
 * presenter to MvpFragmentPresenterInjector, then stores the adapter in the fragment's
 * mMemberPackageHorizontalAdapter field. Each accept call invokes get on both providers, so those
 * providers decide whether the objects are shared or fresh.
 */
package app.vip.center;

import androidx.viewbinding.ViewBinding;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.ScopeMetadata;
import app.hilt.core.ValueSink;
import app.mvp.inject.MvpFragmentPresenterInjector;
import javax.inject.Provider;

import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.lib_vip.fragment.BaseVipCenterFragment;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

@ScopeMetadata
@QualifierMetadata
public final class BaseVipCenterFragmentInjector<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>>
        implements ValueSink<BaseVipCenterFragment<VB, V, P>> {
    public final Provider<P> presenterProvider;
    public final Provider<MemberPackageHorizontalAdapter> adapterProvider;

    public BaseVipCenterFragmentInjector(Provider<P> presenterProvider,
                                         Provider<MemberPackageHorizontalAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Returns a new injector on each call, typed as the ValueSink interface rather than this
     * class.
     */
    public static <VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> ValueSink<BaseVipCenterFragment<VB, V, P>> create(Provider<P> presenterProvider,
                                                                                                                                                Provider<MemberPackageHorizontalAdapter> adapterProvider) {
        return new BaseVipCenterFragmentInjector<VB, V, P>(presenterProvider, adapterProvider);
    }

    @Override
    public void accept(BaseVipCenterFragment<VB, V, P> instance) {
        // The presenter is injected before the adapter, and neither result is cached, so a second
        // accept on the same fragment calls both providers again.
        MvpFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectMemberPackageAdapter(instance, adapterProvider.get());
    }

    /**
     * Assigns the field directly, so that field cannot be private. It can also be called on its
     * own to set only the adapter.
     */
    @InjectedFieldSignature("com.elvivan.lib_vip.fragment.BaseVipCenterFragment.mMemberPackageHorizontalAdapter")
    public static <VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> void injectMemberPackageAdapter(
            BaseVipCenterFragment<VB, V, P> instance,
            MemberPackageHorizontalAdapter mMemberPackageHorizontalAdapter
    ) {
        instance.mMemberPackageHorizontalAdapter = mMemberPackageHorizontalAdapter;
    }
}
