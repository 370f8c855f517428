/*
 * Builds the app's dependency-injection component tree: a root singleton component, with child
 * components for the activity-retained scope, activities, fragments, views, views inside
 * fragments, view models and services. Each child is made by a small builder that captures the
 * parent components and, where needed, the Android object it is bound to. Builders are handed out
 * top-down: the root gives retained-component and service builders, the retained component gives
 * activity builders, and an activity component gives fragment, view and view-model builders.
 * Activity and fragment components do member injection by creating presenters and adapters with
 * new and passing them to static injectors. Only the activity-retained lifecycle is cached, so
 * every other injection gets fresh objects.
 */
package com.elvivan.centerservice;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;


import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elvivan.ar.activity.ARActivity;
import com.elvivan.implement_module_scanner.ui.MainActivity;
import com.elvivan.implement_module_scanner.ui.MainPresenter;
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.NormalCameraActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.ZenbeNixPreviewActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.ZenbeNixResultActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.OcrEditNewActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealEditFragment;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealPaghCopyFragment;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealTextCopyFragment;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.IdentifySelectFragment;
import com.elvivan.implement_module_scanner.ui.function.cardscan.LicenseResultActivity;
import com.elvivan.implement_module_scanner.ui.function.count.CountCropActivity;
import com.elvivan.implement_module_scanner.ui.function.count.CountEditActivity;
import com.elvivan.implement_module_scanner.ui.function.count.CountResultActivity;
import com.elvivan.implement_module_scanner.ui.function.crop.PicsCropActivity;
import com.elvivan.implement_module_scanner.ui.function.document.SimpleCameraExActivity;
import com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPopActivity;
import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity;
import com.elvivan.implement_module_scanner.ui.function.document.single.PicEditActivity;
import com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity;
import com.elvivan.implement_module_scanner.ui.function.documentChange.DocumentChangeActivity;
import com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx.ChangeFromWxFragment;
import com.elvivan.implement_module_scanner.ui.function.documentChange.other.ChangeOtherAppFragment;
import com.elvivan.implement_module_scanner.ui.function.guide.ScanGuideActivity;
import com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity;
import com.elvivan.implement_module_scanner.ui.function.identify.detail.IdentifyDetailActivity;
import com.elvivan.implement_module_scanner.ui.function.identify.detail.IdentifyDetailPresenter;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.IdentDetailActivity;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.IdentResultActivity;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.fragment.ClothesListFragment;
import com.elvivan.implement_module_scanner.ui.function.login.LoginActivity;
import com.elvivan.implement_module_scanner.ui.function.scanpreview.PicPreViewActivity;
import com.elvivan.implement_module_scanner.ui.function.scanresult.PicEditorResultActivity;
import com.elvivan.implement_module_scanner.ui.function.scanresult.PicEditorResultPresenter;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextShowActivity;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsMd5Activity;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsRemoveLogoActivity;
import com.elvivan.implement_module_scanner.ui.function.web.WebViewCountActivity;
import com.elvivan.implement_module_scanner.ui.splash.ScannerSplashActivity;
import com.elvivan.implement_module_scanner.ui.splash.hot.ScannerHotActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment;
import com.elvivan.implement_module_scanner.ui.tab.file.FileFragment;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentSingleDetailActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.DocumentSingleAdapter;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveNewActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentFolderActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMoveActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMyImportActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentInnerActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentOutFileActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentResultsActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSearchActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSearchNewActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.FoldMergeRangeActivity;
import com.elvivan.implement_module_scanner.ui.tab.home.HomeFragment;
import com.elvivan.implement_module_scanner.ui.tab.home.HomePresenter;
import com.elvivan.implement_module_scanner.ui.tab.mine.MineFragment;
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment;
import com.elvivan.implement_module_scanner.ui.vipcenter.SingleVipCenterActivity;
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity;
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterPresenter;
import com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainPopActivity;
import com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainPopPresenter;
import com.elvivan.implement_module_servicecenter.comment.activity.CSCustomUserCommentActivity;
import com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity;
import com.elvivan.implement_module_servicecenter.entrance.adapter.CSGuideIndicatorAdapter;
import com.elvivan.implement_module_servicecenter.entrance.fragment.GuidePageFragment;
import com.elvivan.implement_module_servicecenter.home.CSHomeFragment;
import com.elvivan.implement_module_servicecenter.home.adapter.CSHomeFunctionMultiItemAdapter;
import com.elvivan.implement_module_servicecenter.mine.activity.CSContactServiceActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSSetUpActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSSubscribeManagerActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSUserReportActivity;
import com.elvivan.implement_module_servicecenter.mine.adapter.CSFilingInfoAdapter;
import com.elvivan.implement_module_servicecenter.mine.dapter.CSPermissionAdapter;
import com.elvivan.implement_module_servicecenter.preview.activity.MelreTixActivity;
import com.elvivan.implement_module_servicecenter.preview.fragment.MelreTixADFragment;
import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity;
import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialListActivity;
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter;
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialAdapter;
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialListAdapter;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabFragment1;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabFragment2;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment;
import com.elvivan.lib_login.activity.CSLoginActivity;
import com.elvivan.lib_login.activity.CSRingLoginActivity;
import com.elvivan.lib_login.activity.CSRingNewLoginActivity;
import com.elvivan.lib_login.activity.CSRingNewLoginSendCodeActivity;
import com.elvivan.lib_login.activity.YQBLoginActivity;
import com.elvivan.lib_vip.activity.CSExperienceVipActivity;
import com.elvivan.lib_vip.activity.CSSplashVipCenterActivity;
import com.elvivan.lib_vip.activity.CSVIPCenterActivity;
import com.elvivan.lib_vip.activity.CSVIPCenterExActivity;
import com.elvivan.lib_vip.activity.CSVipH5Activity;
import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.lib_vip.fragment.CSVipCenterFragment;
import com.elvivan.module.auth.activity.CSSetCallShowPayActivity;
import com.elvivan.module.auth.activity.CSSetCallShowVIPRemindActivity;
import com.elvivan.module.auth.activity.CSSetWallPagerPayActivity;
import com.elvivan.module.auth.activity.CSSetWallPagerVIPRemindActivity;
import com.elvivan.module.ringring.activity.CSMusicRingActivity;
import com.elvivan.module.ringring.activity.CSRingBusinessActivity;
import com.elvivan.module.ringring.activity.CSTelbeToActivity;


import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;




import homefragmentinjection.HomeFunctionInjector;

import app.scte35.provider.CSHomePresenter;

import app.base.inject.AdapterInjector;
import app.login.BaseLoginPresenter;
import app.vip.inject.BaseVIPCenterMembersInjector;
import app.vip.center.BaseVipCenterFragmentInjector;
import app.aspect.closure.CSPermissionActivityMembersInjector;
import presenter.CarouselPresenter;
import com.elvivan.implement_module_scanner.ui.function.count.CountPresenter;
import com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPayPresenter;
import app.servicecenter.presenter.CsSetUpPresenter;
import documentdetail.DocumentSingleAdapterInjector;
import presenter.ExperienceVipPresenter;
import app.scene.material.FeedMaterialPresenter;
import app.convert.FileConvertPresenter;
import app.aspect.closure.FilingInfoActivityInjector;
import app.guide.GuidePageActivity_MembersInjector;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.IdentifyPhotoResultPresenter;
import ocr.linktotext.LinkToTextPresenter;
import app.scene.material.MaterialPagePresenter;
import app.mvp.inject.MvpFragmentPresenterInjector;
import com.elvivan.implement_module_scanner.ui.function.identify.ObjectIdentifyPresenter;
import ocrscan.OcrPresenter;
import ocr.linktotext.ParseLinkPresenter;
import app.mvp.inject.PreloadFragmentPresenterInjector;
import app.servicecenter.preview.PreviewListPresenter;
import ring.RingInfoPresenter;
import com.elvivan.implement_module_scanner.ui.splash.ScannerPresenter;
import app.scene.material.SceneCategoryListLoader;
import presenter.ShopVipPresenter;
import presenter.SplashGoodsListPresenter;
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolsPresenter;
import app.servicecenter.presenter.UiConfigPresenter;
import presenter.VipPresenter;
import presenter.ToWordPresenter;
import presenter.CommentPresenter;
import com.elvivan.implement_module_scanner.ui.function.scanpreview.ScanPreviewPresenter;
import app.servicecenter.presenter.ImageUploadPresenter;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;







import tabfragmentinjection.ReloadingFragmentAdapterInjector;
import tabfragmentinjection.ReloadingSpecialFragmentAdapterInjector;

import tabinjection.ReloadingAdapterInjector;
import tabinjection.ReloadingListAdapterInjector;

import tabpresenter.SenceTabSubPresenter;





/**
 * Holds the root entry points and, as nested classes, every builder and component used below. Each
 * component keeps final references to all of its ancestors, so any level can reach a parent's
 * bindings without walking a chain.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Returns a new, unconfigured Builder on each call, so callers can chain the deprecated module
   * setters before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(). The builder keeps no state that changes the result, so both
   * paths yield an equivalent root component.
   */
  public static AppHiltComponents.SingletonC create() {
    return new Builder().build();
  }

  /**
   * Collects optional configuration for the root component. The shown setters store nothing, so
   * build() does the same thing however the builder was set up.
   */
  public static final class Builder {
    public Builder() {
    }

    /**
     * Rejects a null module with an exception from Preconditions, then drops the argument and
     * returns this builder so calls can be chained. Passing a valid module has no effect on the
     * component that build() returns.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same contract as applicationContextModule: a null argument fails fast, and a non-null one is
     * checked and then discarded.
     */
    @Deprecated
    public Builder fragmentContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Creates a new root component on every call, so two build() calls give two separate trees
     * with separate retained and activity components below them.
     */
    public AppHiltComponents.SingletonC build() {
      return new SingletonCImpl();
    }
  }

  /**
   * Builds an ActivityCImpl for one activity, tied to the retained component it came from. The
   * retained component passes itself in, so activities recreated under the same retained component
   * share its cached lifecycle.
   */
  public static final class ActivityRetainedCBuilder implements AppHiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called, and build() checks for that.
     */
    public Activity activity;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityRetainedCBuilder activity(Activity activity) {
      // A null activity is rejected here, when it is set, rather than later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * build() throws if activity() was never called, because ActivityCImpl needs the activity to
     * reach its Application for the view-model factory.
     */
    @Override
    public AppHiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a ServiceCImpl under the root component. It needs only the singleton component and the
   * service instance.
   */
  public static final class ServiceCBuilder implements AppHiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    /**
     * Must be set through service() before build(), or checkBuilderRequirement throws.
     */
    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppHiltComponents.ServiceC build() {
      // The service is required here even though ServiceCImpl does not keep it. The check still
      // enforces the builder contract.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds a ViewCImpl for a view attached directly to an activity, carrying the singleton,
   * retained and activity components.
   */
  public static final class ViewCBuilder implements AppHiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Set through view(), and required by build().
     */
    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppHiltComponents.ViewC build() {
      // Fails if view() was not called. The view is then passed to ViewCImpl, which does not keep
      // it.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a FragmentCImpl for one fragment. It is created by
   * ActivityCImpl.fragmentComponentBuilder, which supplies all three ancestor components.
   */
  public static final class FragmentCBuilder implements AppHiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppHiltComponents.FragmentC build() {
      // Requires the fragment to be set. The new FragmentCImpl gets the activity component that
      // created this builder, and that is where its view-model factory comes from.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a component for a view hosted in a fragment. It captures the fragment component as well
   * as the activity chain, so this scope sits one level below FragmentCImpl.
   */
  public static final class ViewWithFragmentCBuilder implements AppHiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppHiltComponents.ViewWithFragmentC build() {
      // Fails if view() was never called. Otherwise it passes all four ancestors to the new
      // component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a ViewModel component. A SavedStateHandle is required, and the check in build()
   * enforces this.
   */
  public static final class ViewModelCBuilder implements AppHiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called, and a null handle is rejected at that call.
     */
    public SavedStateHandle savedStateHandle;


    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public AppHiltComponents.ViewModelC build() {
      // Throws if no handle was provided. The handle is passed to ViewModelCImpl, which does not
      // store it.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Root of the tree. It keeps no bindings of its own and only hands out builders for the retained
   * and service scopes.
   */
  public static final class SingletonCImpl extends AppHiltComponents.SingletonC {
    /**
     * Self-reference, so the builders created below get the same singleton instance that child
     * components carry.
     */
    public final SingletonCImpl singletonCImpl = this;

    public SingletonCImpl() {
    }

    /**
     * The application object gets no injected members, so this call leaves it unchanged.
     */
    @Override
    public void inject(app arg0) {
    }

    /**
     * Returns an empty set, so no flag disables the fragment context fix. Each call returns an
     * immutable set, and callers cannot add entries.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Returns a new ActivityCBuilder each time. Each build() on that builder makes a separate
     * ActivityRetainedCImpl with its own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl);
    }

    /**
     * Returns a new ServiceCBuilder bound to this root component. The service itself must still be
     * supplied before build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }
  }

  /**
   * Builds the activity-retained component. It needs nothing beyond the singleton component, so
   * there is no required setter and build() cannot fail on a missing argument.
   */
  public static final class ActivityCBuilder implements AppHiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call creates a new retained component, and its lifecycle provider is set up inside the
     * constructor.
     */
    @Override
    public AppHiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Component for one service. It keeps only the root reference, and the service argument to the
   * constructor is not stored.
   */
  public static final class ServiceCImpl extends AppHiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Component that outlives individual activity instances. It owns the one cached binding in this
   * tree, the retained lifecycle, and hands that same object to every caller.
   */
  public static final class ActivityRetainedCImpl extends AppHiltComponents.ActivityRetainedC {
    /**
     * Assigned in initialize(), which the constructor calls, so it is non-null once construction
     * finishes. It is not final because it is set after the field initializers run.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    /**
     * singletonCImpl must be assigned before initialize(), because the SwitchingProvider built
     * there captures it.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    /**
     * Wraps the id-0 SwitchingProvider in DoubleCheck. The first get() creates the lifecycle, and
     * every later get() on this component returns that same instance.
     */
    public final void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, 0));
    }

    /**
     * Each call gives a new ActivityRetainedCBuilder that shares this retained component. Two
     * activities built this way see the same retained lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Lazily creates the lifecycle on the first call through the DoubleCheck provider. Example:
     * two calls on the same ActivityRetainedCImpl return the identical object, while a second
     * ActivityRetainedCImpl returns a different one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Maps an integer id to the binding it creates, so providers stay small. The id is fixed at
     * construction.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Selects the binding in get(). Only 0 is valid, as the check in get() shows.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Only id 0 (the activity-retained lifecycle) is bound here
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Unchecked cast to T. This is sound only because the provider built with id 0 is declared
        // as Provider<ActivityRetainedLifecycle>. A new lifecycle object is made on each call, and
        // the DoubleCheck wrapper is what makes it unique per component.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * Component for a view inside an activity. It holds the ancestor chain only and exposes no
   * bindings or injection methods here.
   */
  public static final class ViewCImpl extends AppHiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    /**
     * The view argument is accepted but not stored. The builder still requires it to be non-null.
     */
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Component for one fragment. It runs fragment member injection and gets view-model support from
   * its activity component.
   */
  public static final class FragmentCImpl extends AppHiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment argument is not kept. Injection methods receive the target instance directly.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * No members are injected into FileFragment, so the call returns without changing it.
     */
    @Override
    public void inject(FileFragment fileFragment) {
    }

    @Override
    public void inject(MelreTixADFragment arg0) {
    }

    /**
     * Delegates to a helper that sets a new FileConvertPresenter. ChangeOtherAppFragment gets its
     * own separate instance of the same presenter type.
     */
    @Override
    public void injectChangeFromWxFragment(ChangeFromWxFragment changeFromWxFragment) {
      injectChangeFromWxFragment2(changeFromWxFragment);
    }

    /**
     * ClothesListFragment receives nothing from this component.
     */
    @Override
    public void injectClothesListFragment(ClothesListFragment clothesListFragment) {
    }

    @Override
    public void injectCSSenceListFragment(CSSenceListFragment arg0) {
      injectCSSenceListFragment2(arg0);
    }

    @Override
    public void injectIdentifySelectFragment(IdentifySelectFragment identifySelectFragment) {
    }

    @Override
    public void inject(DocumentFragment documentFragment) {
    }

    /**
     * Sets a new HomePresenter through the shared MVP fragment injector.
     */
    @Override
    public void injectMembers(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectOcrRealPaghCopyFragment(OcrRealPaghCopyFragment ocrRealPaghCopyFragment) {
      injectOcrRealPaghCopyFragment2(ocrRealPaghCopyFragment);
    }

    @Override
    public void injectGuidePageFragment(GuidePageFragment arg0) {
    }

    @Override
    public void injectChangeOtherApp(ChangeOtherAppFragment changeOtherAppFragment) {
      injectChangeOtherAppFragment2(changeOtherAppFragment);
    }

    @Override
    public void injectCSSenceTabSubFragment(CSSenceTabSubFragment arg0) {
      injectCSSenceTabSubFragment2(arg0);
    }

    /**
     * Creates a builder for views hosted in this fragment, passing this fragment component so the
     * child knows its parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectMembers(MineFragment mineFragment) {
      injectMineFragment2(mineFragment);
    }

    @Override
    public void injectFragment(CSHomeFragment arg0) {
      injectCSHomeFragment2(arg0);
    }

    @Override
    public void injectCSSenceTabFragment2(CSSenceTabFragment2 arg0) {
      injectCSSenceTabFragment22(arg0);
    }

    @Override
    public void injectOcrRealEditFragment(OcrRealEditFragment ocrRealEditFragment) {
      injectOcrRealEditFragment2(ocrRealEditFragment);
    }

    @Override
    public void injectOcrRealTextCopyFragment(OcrRealTextCopyFragment ocrRealTextCopyFragment) {
      injectOcrRealTextCopyFragment2(ocrRealTextCopyFragment);
    }

    @Override
    public void injectCSSenceTabFragment1(CSSenceTabFragment1 arg0) {
      injectCSSenceTabFragment12(arg0);
    }

    /**
     * Delegates to the activity component, so fragment view models use the same Application, the
     * same empty key set and a view-model builder tied to the same retained component as their
     * activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment(ToolFragment toolFragment) {
      injectToolFragment2(toolFragment);
    }

    @Override
    public void injectMembers(CSVipCenterFragment arg0) {
      injectCSVipCenterFragment2(arg0);
    }

    /**
     * Injection helpers each set new objects on the instance and return it. The return value is
     * marked ignorable because the public inject methods discard it.
     */
    @CanIgnoreReturnValue
    public final CSSenceListFragment injectCSSenceListFragment2(CSSenceListFragment instance) {
      // The presenter is set before the adapter. Each call makes a new FeedMaterialPresenter and a
      // new CSReloadingAdapter, so instances are never shared between fragments.
      PreloadFragmentPresenterInjector.injectPresenter(instance, new FeedMaterialPresenter());
      ReloadingFragmentAdapterInjector.injectMembers(instance, new CSReloadingAdapter());
      return instance;
    }

    /**
     * The presenter class here is the mine-tab VipCenterPresenter named in full, a different type
     * from the imported vipcenter VipCenterPresenter used by the activity helpers below.
     */
    @CanIgnoreReturnValue
    public final MineFragment injectMineFragment2(MineFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.tab.mine.VipCenterPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final HomeFragment injectHomeFragment2(HomeFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new HomePresenter());
      return instance;
    }

    /**
     * Sets a new CSHomePresenter first, then a new CSHomeFunctionMultiItemAdapter through a
     * separate injector.
     */
    @CanIgnoreReturnValue
    public final CSHomeFragment injectCSHomeFragment2(CSHomeFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new CSHomePresenter());
      HomeFunctionInjector.injectMembers(instance, new CSHomeFunctionMultiItemAdapter());
      return instance;
    }

    /**
     * A new ToWordPresenter goes in through the MVP injector, and the package adapter through the
     * VIP fragment injector.
     */
    @CanIgnoreReturnValue
    public final CSVipCenterFragment injectCSVipCenterFragment2(CSVipCenterFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new ToWordPresenter());
      BaseVipCenterFragmentInjector.injectMemberPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    /**
     * This helper and the next two each make their own OcrPresenter. Three OCR fragments open
     * together therefore hold three independent presenters.
     */
    @CanIgnoreReturnValue
    public final OcrRealPaghCopyFragment injectOcrRealPaghCopyFragment2(OcrRealPaghCopyFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new OcrPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OcrRealEditFragment injectOcrRealEditFragment2(OcrRealEditFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new OcrPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OcrRealTextCopyFragment injectOcrRealTextCopyFragment2(OcrRealTextCopyFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new OcrPresenter());
      return instance;
    }

    /**
     * CSSenceTabFragment2 and CSSenceTabFragment1 each get a new SceneCategoryListLoader as their
     * presenter.
     */
    @CanIgnoreReturnValue
    public final CSSenceTabFragment2 injectCSSenceTabFragment22(CSSenceTabFragment2 instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new SceneCategoryListLoader());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CSSenceTabFragment1 injectCSSenceTabFragment12(CSSenceTabFragment1 instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new SceneCategoryListLoader());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ToolFragment injectToolFragment2(ToolFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new ToolsPresenter());
      return instance;
    }

    /**
     * Creates a FileConvertPresenter per injection, which is not shared with
     * ChangeOtherAppFragment.
     */
    @CanIgnoreReturnValue
    public final ChangeFromWxFragment injectChangeFromWxFragment2(ChangeFromWxFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new FileConvertPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ChangeOtherAppFragment injectChangeOtherAppFragment2(ChangeOtherAppFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new FileConvertPresenter());
      return instance;
    }

    /**
     * Sets a new SenceTabSubPresenter and then a new CSReloadingSpecialAdapter, using a different
     * adapter injector than the list fragment uses.
     */
    @CanIgnoreReturnValue
    public final CSSenceTabSubFragment injectCSSenceTabSubFragment2(CSSenceTabSubFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new SenceTabSubPresenter());
      ReloadingSpecialFragmentAdapterInjector.injectMembers(instance, new CSReloadingSpecialAdapter());
      return instance;
    }
  }

  /**
   * Component for a view hosted in a fragment. It stores all four ancestors and not the view, and
   * exposes no bindings here.
   */
  public static final class ViewWithFragmentCImpl extends AppHiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Component for one ViewModel's scope. It keeps the singleton and retained references only, and
   * the saved-state handle is accepted and dropped.
   */
  public static final class ViewModelCImpl extends AppHiltComponents.ViewModelC {
    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * No ViewModel bindings are present. Lookups by key in this map find nothing, and the
     * immutable map cannot be added to.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.of();
    }
  }

  /**
   * Component for one activity. It runs activity member injection and builds the fragment, view
   * and view-model builders, plus the view-model factory.
   */
  public static final class ActivityCImpl extends AppHiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    /**
     * The only Android object kept by any component here. It is needed so
     * getHiltInternalFactoryFactory can call getApplication().
     */
    public final Activity activity;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * Routes to a helper that sets a new IdentifyDetailPresenter.
     */
    @Override
    public void injectIdentifyDetail(IdentifyDetailActivity identifyDetailActivity) {
      injectIdentifyDetailActivity2(identifyDetailActivity);
    }

    /**
     * ZenbeNixPreviewActivity receives no members, so this call changes nothing.
     */
    @Override
    public void injectZenbeNixPreviewActivity(ZenbeNixPreviewActivity zenbeNixPreviewActivity) {
    }

    @Override
    public void injectActivity(CSRingNewLoginSendCodeActivity arg0) {
      injectCSRingNewLoginSendCodeActivity2(arg0);
    }

    @Override
    public void injectDocumentResultsActivity(DocumentResultsActivity documentResultsActivity) {
    }

    @Override
    public void injectMembers(CSUserReportActivity arg0) {
      injectCSUserReportActivity2(arg0);
    }

    @Override
    public void inject(CSSplashVipCenterActivity arg0) {
      injectCSSplashVipCenterActivity2(arg0);
    }

    @Override
    public void injectActivity(CSTelbeToActivity arg0) {
    }

    @Override
    public void injectActivity(PicEditActivity picEditActivity) {
    }

    @Override
    public void injectMd5Activity(ToolsMd5Activity toolsMd5Activity) {
    }

    @Override
    public void injectMembers(CSContactServiceActivity arg0) {
    }

    /**
     * An empty set of view-model keys, matching the empty map returned by ViewModelCImpl.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of();
    }

    @Override
    public void injectCSSetWallPagerPayActivity(CSSetWallPagerPayActivity arg0) {
    }

    @Override
    public void inject(LicenseResultActivity licenseResultActivity) {
    }

    /**
     * Sets a new RetainPopPresenter on each injection.
     */
    @Override
    public void injectActivity(RetainPopActivity retainPopActivity) {
      injectRetainPopActivity2(retainPopActivity);
    }

    @Override
    public void inject(CSVipH5Activity arg0) {
      injectCSVipH5Activity2(arg0);
    }

    @Override
    public void injectInto(MelreTixActivity arg0) {
      injectMelreTixActivity2(arg0);
    }

    @Override
    public void inject(WebViewCountActivity webViewCountActivity) {
    }

    @Override
    public void inject(CountResultActivity countResultActivity) {
      injectCountResultActivity2(countResultActivity);
    }

    @Override
    public void injectSingleActivity(PicEditSingleActivity picEditSingleActivity) {
    }

    @Override
    public void injectMembers(LoginActivity loginActivity) {
    }

    @Override
    public void injectScanPreviewActivity(PicPreViewActivity picPreViewActivity) {
      injectPicPreViewActivity2(picPreViewActivity);
    }

    @Override
    public void inject(ScannerSplashActivity scannerSplashActivity) {
      injectScannerSplashActivity2(scannerSplashActivity);
    }

    @Override
    public void injectIdentResultActivity(IdentResultActivity identResultActivity) {
      injectIdentResultActivity2(identResultActivity);
    }

    @Override
    public void injectMembers(CSFilingInfoActivity arg0) {
      injectCSFilingInfoActivity2(arg0);
    }

    @Override
    public void injectMembers(CSSetUpActivity arg0) {
      injectCSSetUpActivity2(arg0);
    }

    @Override
    public void injectPicsCropActivity(PicsCropActivity picsCropActivity) {
    }

    @Override
    public void inject(ARActivity arg0) {
    }

    @Override
    public void injectActivity(CSLoginActivity arg0) {
    }

    @Override
    public void injectYQBLoginActivity(YQBLoginActivity arg0) {
      injectYQBLoginActivity2(arg0);
    }

    @Override
    public void inject(SingleVipCenterActivity singleVipCenterActivity) {
      injectSingleVipCenterActivity2(singleVipCenterActivity);
    }

    @Override
    public void inject(CSExperienceVipActivity arg0) {
      injectCSExperienceVipActivity2(arg0);
    }

    @Override
    public void injectCSSetCallShowPayActivity(CSSetCallShowPayActivity arg0) {
    }

    @Override
    public void injectActivity(CSMusicRingActivity arg0) {
    }

    @Override
    public void injectDocumentDetail(DocumentDetailActivity documentDetailActivity) {
    }

    @Override
    public void inject(OcrNewResultActivity ocrNewResultActivity) {
    }

    @Override
    public void injectMembers(CSGuidePageActivity arg0) {
      injectCSGuidePageActivity2(arg0);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectOcrEditNewActivity(OcrEditNewActivity ocrEditNewActivity) {
    }

    @Override
    public void injectCSCustomUserCommentActivity(CSCustomUserCommentActivity arg0) {
      injectCSCustomUserCommentActivity2(arg0);
    }

    @Override
    public void injectZenbeNixResultActivity(ZenbeNixResultActivity zenbeNixResultActivity) {
    }

    @Override
    public void injectCouponPopActivity(CouponPopActivity couponPopActivity) {
      injectCouponPopActivity2(couponPopActivity);
    }

    @Override
    public void injectIdentifyResult(IdentifyResultActivity identifyResultActivity) {
      injectIdentifyResultActivity2(identifyResultActivity);
    }

    @Override
    public void injectActivity(CSRingBusinessActivity arg0) {
    }

    @Override
    public void inject(CSVIPCenterActivity arg0) {
      injectCSVIPCenterActivity2(arg0);
    }

    @Override
    public void injectActivity(CSRingNewLoginActivity arg0) {
      injectCSRingNewLoginActivity2(arg0);
    }

    @Override
    public void injectSimpleCameraExActivity(SimpleCameraExActivity simpleCameraExActivity) {
    }

    @Override
    public void injectActivity(DocumentChangeActivity documentChangeActivity) {
    }

    @Override
    public void injectCopyMoveActivity(CopyMoveActivity copyMoveActivity) {
    }

    @Override
    public void injectDocumentSelectActivity(DocumentSelectActivity documentSelectActivity) {
    }

    @Override
    public void injectCSReloadingSpecialListActivity(CSReloadingSpecialListActivity arg0) {
      injectCSReloadingSpecialListActivity2(arg0);
    }

    @Override
    public void injectDocumentSearchActivity(DocumentSearchActivity documentSearchActivity) {
    }

    @Override
    public void injectCSSetCallShowVIPRemindActivity(CSSetCallShowVIPRemindActivity arg0) {
    }

    @Override
    public void injectCSReloadingSpecialDetailsActivity(CSReloadingSpecialDetailsActivity arg0) {
      injectCSReloadingSpecialDetailsActivity2(arg0);
    }

    @Override
    public void injectCSSetWallPagerVIPRemindActivity(CSSetWallPagerVIPRemindActivity arg0) {
    }

    @Override
    public void inject(IdentDetailActivity identDetailActivity) {
    }

    @Override
    public void injectMembers(CSPermissionActivity arg0) {
      injectCSPermissionActivity2(arg0);
    }

    @Override
    public void injectScanResultActivity(PicEditorResultActivity picEditorResultActivity) {
      injectPicEditorResultActivity2(picEditorResultActivity);
    }

    @Override
    public void injectActivity(CSRingLoginActivity arg0) {
      injectCSRingLoginActivity2(arg0);
    }

    /**
     * Builds a new factory on every call from the activity's Application, an empty key set and a
     * new ViewModelCBuilder on this retained component. Fragments reuse this method through
     * FragmentCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(activity.getApplication(), ImmutableSet.of(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void inject(VipCenterActivity vipCenterActivity) {
      injectVipCenterActivity2(vipCenterActivity);
    }

    /**
     * Returns a new builder each time. The caller must still supply a SavedStateHandle before
     * build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public void injectLinkToTextActivity(ToolsLinkToTextActivity toolsLinkToTextActivity) {
      injectToolsLinkToTextActivity2(toolsLinkToTextActivity);
    }

    /**
     * Hands out a builder for fragments in this activity, carrying this activity component so
     * fragments can reach the activity's bindings.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void inject(CSVIPCenterExActivity arg0) {
      injectCSVIPCenterExActivity2(arg0);
    }

    /**
     * Builder for views attached directly to this activity. Views inside fragments use the
     * fragment's builder instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectRemoveLogoActivity(ToolsRemoveLogoActivity toolsRemoveLogoActivity) {
      injectToolsRemoveLogoActivity2(toolsRemoveLogoActivity);
    }

    @Override
    public void injectSingleDetail(DocumentSingleDetailActivity documentSingleDetailActivity) {
      injectDocumentSingleDetailActivity2(documentSingleDetailActivity);
    }

    @Override
    public void injectLinkToTextShowActivity(ToolsLinkToTextShowActivity toolsLinkToTextShowActivity) {
    }

    @Override
    public void inject(ScannerHotActivity scannerHotActivity) {
    }

    @Override
    public void injectScanGuide(ScanGuideActivity scanGuideActivity) {
    }

    @Override
    public void injectNormalCameraActivity(NormalCameraActivity normalCameraActivity) {
    }

    @Override
    public void inject(CountEditActivity countEditActivity) {
    }

    @Override
    public void injectCameraExActivity(CameraExActivity cameraExActivity) {
    }

    @Override
    public void injectMembers(CSSubscribeManagerActivity arg0) {
    }

    @Override
    public void injectFoldMergeRangeActivity(FoldMergeRangeActivity foldMergeRangeActivity) {
    }

    @Override
    public void injectDocumentInnerActivity(DocumentInnerActivity documentInnerActivity) {
    }

    @Override
    public void injectDocumentOutFileActivity(DocumentOutFileActivity documentOutFileActivity) {
    }

    @Override
    public void injectCopyMoveNewActivity(CopyMoveNewActivity copyMoveNewActivity) {
    }

    @Override
    public void injectDocumentFolderActivity(DocumentFolderActivity documentFolderActivity) {
    }

    @Override
    public void injectDocumentMoveActivity(DocumentMoveActivity documentMoveActivity) {
    }

    @Override
    public void injectDocumentMyImportActivity(DocumentMyImportActivity documentMyImportActivity) {
    }

    @Override
    public void injectDocumentSearchNewActivity(DocumentSearchNewActivity documentSearchNewActivity) {
    }

    @Override
    public void injectDocumentSelectNewActivity(DocumentSelectNewActivity documentSelectNewActivity) {
    }

    @Override
    public void inject(CountCropActivity countCropActivity) {
    }

    @Override
    public void injectPicEditMutipleNewActivity(PicEditMutipleNewActivity picEditMutipleNewActivity) {
    }

    /**
     * Activity helpers use the same shape as the fragment ones: new objects are set through static
     * injectors in a fixed order, and the instance is returned.
     */
    @CanIgnoreReturnValue
    public final MelreTixActivity injectMelreTixActivity2(MelreTixActivity instance) {
      AdapterInjector.injectPresenter(instance, new PreviewListPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CountResultActivity injectCountResultActivity2(CountResultActivity instance) {
      AdapterInjector.injectPresenter(instance, new CountPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final IdentifyDetailActivity injectIdentifyDetailActivity2(IdentifyDetailActivity instance) {
      AdapterInjector.injectPresenter(instance, new IdentifyDetailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CSVIPCenterExActivity injectCSVIPCenterExActivity2(CSVIPCenterExActivity instance) {
      AdapterInjector.injectPresenter(instance, new ShopVipPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ToolsRemoveLogoActivity injectToolsRemoveLogoActivity2(ToolsRemoveLogoActivity instance) {
      AdapterInjector.injectPresenter(instance, new ParseLinkPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CSCustomUserCommentActivity injectCSCustomUserCommentActivity2(CSCustomUserCommentActivity instance) {
      AdapterInjector.injectPresenter(instance, new CommentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ToolsLinkToTextActivity injectToolsLinkToTextActivity2(ToolsLinkToTextActivity instance) {
      AdapterInjector.injectPresenter(instance, new LinkToTextPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PicPreViewActivity injectPicPreViewActivity2(PicPreViewActivity instance) {
      AdapterInjector.injectPresenter(instance, new ScanPreviewPresenter());
      return instance;
    }

    /**
     * Only an adapter is injected here, with no presenter, through a dedicated permission
     * injector.
     */
    @CanIgnoreReturnValue
    public final CSPermissionActivity injectCSPermissionActivity2(CSPermissionActivity instance) {
      CSPermissionActivityMembersInjector.injectAdapter(instance, new CSPermissionAdapter());
      return instance;
    }

    /**
     * Sets the UiConfigPresenter first, then a new CSFilingInfoAdapter through the filing-info
     * injector.
     */
    @CanIgnoreReturnValue
    public final CSFilingInfoActivity injectCSFilingInfoActivity2(CSFilingInfoActivity instance) {
      AdapterInjector.injectPresenter(instance, new UiConfigPresenter());
      FilingInfoActivityInjector.injectAdapter(instance, new CSFilingInfoAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CSSetUpActivity injectCSSetUpActivity2(CSSetUpActivity instance) {
      AdapterInjector.injectPresenter(instance, new CsSetUpPresenter());
      return instance;
    }

    /**
     * Gives DocumentSingleDetailActivity only a new DocumentSingleAdapter, with no presenter.
     */
    @CanIgnoreReturnValue
    public final DocumentSingleDetailActivity injectDocumentSingleDetailActivity2(DocumentSingleDetailActivity instance) {
      DocumentSingleAdapterInjector.injectAdapter(instance, new DocumentSingleAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final IdentifyResultActivity injectIdentifyResultActivity2(IdentifyResultActivity instance) {
      AdapterInjector.injectPresenter(instance, new ObjectIdentifyPresenter());
      return instance;
    }

    /**
     * Sets a new CarouselPresenter, then a new MemberPackageHorizontalAdapter through the VIP
     * center injector. Three activities use this same pattern with different presenters.
     */
    @CanIgnoreReturnValue
    public final CSVIPCenterActivity injectCSVIPCenterActivity2(CSVIPCenterActivity instance) {
      AdapterInjector.injectPresenter(instance, new CarouselPresenter());
      BaseVIPCenterMembersInjector.injectMemberPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    /**
     * Same presenter-then-adapter order as the VIP center activity, with a
     * SplashGoodsListPresenter as the presenter.
     */
    @CanIgnoreReturnValue
    public final CSVipH5Activity injectCSVipH5Activity2(CSVipH5Activity instance) {
      AdapterInjector.injectPresenter(instance, new SplashGoodsListPresenter());
      BaseVIPCenterMembersInjector.injectMemberPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CSExperienceVipActivity injectCSExperienceVipActivity2(CSExperienceVipActivity instance) {
      AdapterInjector.injectPresenter(instance, new ExperienceVipPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RetainPopActivity injectRetainPopActivity2(RetainPopActivity instance) {
      AdapterInjector.injectPresenter(instance, new RetainPopPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CouponPopActivity injectCouponPopActivity2(CouponPopActivity instance) {
      AdapterInjector.injectPresenter(instance, new CouponPayPresenter());
      return instance;
    }

    /**
     * Uses the imported vipcenter VipCenterPresenter, not the mine-tab class that MineFragment
     * gets.
     */
    @CanIgnoreReturnValue
    public final SingleVipCenterActivity injectSingleVipCenterActivity2(SingleVipCenterActivity instance) {
      AdapterInjector.injectPresenter(instance, new VipCenterPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CSReloadingSpecialDetailsActivity injectCSReloadingSpecialDetailsActivity2(CSReloadingSpecialDetailsActivity instance) {
      AdapterInjector.injectPresenter(instance, new MaterialPagePresenter());
      ReloadingAdapterInjector.injectMembers(instance, new CSReloadingAdapter());
      return instance;
    }

    /**
     * Gets only the special-list adapter. No presenter is set.
     */
    @CanIgnoreReturnValue
    public final CSReloadingSpecialListActivity injectCSReloadingSpecialListActivity2(CSReloadingSpecialListActivity instance) {
      ReloadingListAdapterInjector.injectMembers(instance, new CSReloadingSpecialListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CSUserReportActivity injectCSUserReportActivity2(CSUserReportActivity instance) {
      AdapterInjector.injectPresenter(instance, new ImageUploadPresenter());
      return instance;
    }

    /**
     * Sets a new indicator adapter through the guide-page injector, with no presenter.
     */
    @CanIgnoreReturnValue
    public final CSGuidePageActivity injectCSGuidePageActivity2(CSGuidePageActivity instance) {
      GuidePageActivity_MembersInjector.injectCSGuideIndicatorAdapter(instance, new CSGuideIndicatorAdapter());
      return instance;
    }

    /**
     * This login activity and two others each get their own BaseLoginPresenter, with the type
     * argument inferred from the injector's parameter.
     */
    @CanIgnoreReturnValue
    public final CSRingLoginActivity injectCSRingLoginActivity2(CSRingLoginActivity instance) {
      AdapterInjector.injectPresenter(instance, new BaseLoginPresenter<>());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PicEditorResultActivity injectPicEditorResultActivity2(PicEditorResultActivity instance) {
      AdapterInjector.injectPresenter(instance, new PicEditorResultPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final YQBLoginActivity injectYQBLoginActivity2(YQBLoginActivity instance) {
      AdapterInjector.injectPresenter(instance, new BaseLoginPresenter<>());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CSRingNewLoginSendCodeActivity injectCSRingNewLoginSendCodeActivity2(CSRingNewLoginSendCodeActivity instance) {
      AdapterInjector.injectPresenter(instance, new BaseLoginPresenter<>());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CSSplashVipCenterActivity injectCSSplashVipCenterActivity2(CSSplashVipCenterActivity instance) {
      AdapterInjector.injectPresenter(instance, new VipPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CSRingNewLoginActivity injectCSRingNewLoginActivity2(CSRingNewLoginActivity instance) {
      AdapterInjector.injectPresenter(instance, new RingInfoPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity2(MainActivity instance) {
      AdapterInjector.injectPresenter(instance, new MainPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final IdentResultActivity injectIdentResultActivity2(IdentResultActivity instance) {
      AdapterInjector.injectPresenter(instance, new IdentifyPhotoResultPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ScannerSplashActivity injectScannerSplashActivity2(ScannerSplashActivity instance) {
      AdapterInjector.injectPresenter(instance, new ScannerPresenter());
      return instance;
    }

    /**
     * Like SingleVipCenterActivity, it gets the vipcenter VipCenterPresenter, then also a new
     * MemberPackageHorizontalAdapter through the VIP center injector.
     */
    @CanIgnoreReturnValue
    public final VipCenterActivity injectVipCenterActivity2(VipCenterActivity instance) {
      AdapterInjector.injectPresenter(instance, new VipCenterPresenter());
      BaseVIPCenterMembersInjector.injectMemberPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }
  }
}
