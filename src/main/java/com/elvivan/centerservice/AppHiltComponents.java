/*
 * Lays out the Hilt component tree as abstract classes, one per scope: SingletonC at the root,
 * ActivityRetainedC and ServiceC below it, ActivityC below the retained component, FragmentC and
 * ViewC below the activity, ViewWithFragmentC below the fragment, and ViewModelC built for each
 * view model. A parent reaches its children through the builder entry points it mixes in, and each
 * nested Builder extends the hilt-android builder that the matching component manager calls.
 * Injectors are attached by scope: a Hilt_ base such as Hilt_ARActivity casts its
 * generatedComponent() to its injector, so an injector listed on the wrong class makes that cast
 * fail at runtime.
 */
package com.elvivan.centerservice;

import app.ar.inject.ARActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.aspect.closure.CSSubscribeManagerActivityMembersInjector;
import app.aspect.closure.ContactServiceActivityMembersInjector;
import app.aspect.closure.FilingInfoActivityMembersInjector;
import app.aspect.closure.PermissionActivityMembersInjector;
import app.aspect.closure.SetUpActivityMembersInjector;
import app.aspect.closure.UserReportActivityMembersInjector;
import app.di.AppInjector;
import app.di.scanner.CropActivityComponent;
import app.di.scanner.EditActivityComponent;
import app.di.scanner.ResultActivityComponent;
import app.document.activity.CopyMoveActivityInjector;
import app.document.activity.CopyMoveNewInjector;
import app.document.activity.DocumentFolderInjector;
import app.document.activity.DocumentInnerActivityInjector;
import app.document.activity.DocumentMoveActivityInjector;
import app.document.activity.DocumentMyImportActivityInjector;
import app.document.activity.DocumentOutFileInjector;
import app.document.activity.DocumentResultsActivityInjector;
import app.document.activity.DocumentSearchActivityInjector;
import app.document.activity.DocumentSearchNewActivityInjector;
import app.document.activity.DocumentSelectInjector;
import app.document.activity.DocumentSelectNewActivityInjector;
import app.document.activity.FoldMergeRangeActivityInjector;
import app.file.injection.DocumentFragmentInjector;
import app.guide.GuidePageMembersInjector;
import app.identify.injection.IdentDetailInjector;
import app.login.inject.LoginActivityMembersInjector;
import app.mine.inject.MineFragmentMembersInjector;
import app.ocr.injection.OcrResultInjector;
import app.vip.center.VipCenterFragmentInjector;
import app.vip.inject.CSExperienceVipActivityInjector;
import app.vip.inject.CSSplashVipCenterActivityInjector;
import app.vip.inject.CSVipCenterActivityInjector;
import app.vip.inject.CSVipCenterExActivityInjector;
import app.vip.inject.CSVipH5ActivityInjector;
import closures.Checks;
import com.elvivan.module.auth.activity.CSSetCallShowPayActivity_GeneratedInjector;
import com.elvivan.module.auth.activity.CSSetCallShowVIPRemindActivity_GeneratedInjector;
import com.elvivan.module.auth.activity.CSSetWallPagerPayActivity_GeneratedInjector;
import com.elvivan.module.auth.activity.CSSetWallPagerVIPRemindActivity_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.MainActivity_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.function.camera.NormalCameraActivity_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.ZenbeNixPreviewActivity_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.OcrEditNewActivity_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealEditFragment_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealPaghCopyFragment_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealTextCopyFragment_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.function.crop.PicsCropActivity_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.IdentResultActivity_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.fragment.ClothesListFragment_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.ZenbeNixResultActivity;
import com.elvivan.implement_module_servicecenter.entrance.fragment.GuidePageFragment;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment_GeneratedInjector;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabFragment1_GeneratedInjector;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabFragment2_GeneratedInjector;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment_GeneratedInjector;
import com.elvivan.lib_login.activity.YQBLoginActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import documentchange.ChangeOtherAppFragmentComponent;
import documentchangeinjection.DocumentChangeComponent;
import documentdetail.DocumentDetailInjector;
import documentdetail.DocumentSingleDetailInjector;
import documentinjection.SimpleCameraExActivity_EntryPoint;
import fromwxinjection.ChangeFromWxFragmentComponent;
import hiltinject.CSCustomUserCommentActivityInjector;
import hiltinject.CSReloadingSpecialDetailsActivityInjector;
import hiltinject.CSReloadingSpecialListActivityInjector;
import hiltinjector.FileFragmentComponent;
import homeinject.HomeFragmentMembersInjector;
import homeinjector.HomeFragmentComponent;
import hotsplashinjection.ScannerHotComponent;
import identifydetail.IdentifyDetailInjector;
import identifyresult.IdentifyResultInjector;
import injection.LinkToTextActivityComponent;
import injection.LinkToTextShowActivityComponent;
import injection.Md5ActivityComponent;
import injection.RemoveLogoActivityComponent;
import injection.RetainPopActivity_GeneratedInjector;
import injectors.CSLoginActivity_GeneratedInjector;
import injectors.CSMusicRingActivityInjector;
import injectors.CSRingBusinessActivityInjector;
import injectors.CSRingSubscribeActivityInjector;
import injectors.CouponPopActivityInjector;
import injectors.RingLoginActivity_GeneratedInjector;
import injectors.RingNewLoginActivity_GeneratedInjector;
import injectors.RingNewLoginSendCodeActivity_GeneratedInjector;
import license.LicenseResultActivityInjector;
import injectors.MelreTixADFragmentInjector;
import piceditinjection.PicEditActivityComponent;
import piceditinjection.PicEditSingleActivityComponent;
import preview.PreviewActivityInjector;
import previewinjection.ScanPreviewComponent;
import injectors.ScannerSplashActivityInjector;
import resultinjection.ScanResultComponent;
import scanner.guide.ScanGuideInjector;
import toolinjection.ToolFragment_GeneratedInjector;
import vip.injection.SingleVipCenterComponent;
import vip.injection.VipCenterComponent;
import webinjection.WebViewCountComponent;

/**
 * The component types that DaggerAppComponent implements, one per Hilt component. Each takes the
 * entry points hilt-android looks it up by and the injector interfaces the Hilt_ bases cast it to.
 */
public final class AppHiltComponents {
  /**
   * Private, so code outside the class can never create an instance; only the nested types are
   * used.
   */
  private AppHiltComponents() {
  }

  /**
   * The application-wide root. FragmentGetContextFixEntryPoint lets hilt-android read the fragment
   * getContext flag from it. The activity-retained and service builder entry points are how those
   * component managers create children of this component. AppInjector is mixed in so that casting
   * the application component to it succeeds; removing it from this list breaks any such cast.
   */
  public abstract static class SingletonC implements SingletonComponent, GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      AppInjector {
  }

  /**
   * Lives across configuration changes of one activity. Through ActivityComponentBuilderEntryPoint
   * the activity component manager obtains a builder for ActivityC, and the retained lifecycle
   * entry point exposes the lifecycle that retained objects hook into, so a recreated activity
   * gets a fresh ActivityC under the same retained parent.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * The builder the activity-retained component manager gets through SingletonC's entry point
     * when it creates this component.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity. DefaultViewModelFactories.ActivityEntryPoint and the
   * HiltViewModelFactory creator entry point feed the wrapped factory that Hilt_ARActivity returns
   * from getDefaultViewModelProviderFactory; the fragment and view builder entry points let those
   * managers build children. Every activity injector in this list, ARActivityInjector among them,
   * is what a Hilt_ activity base casts generatedComponent() to, so a new injected activity needs
   * its injector added here, and removing one makes that activity's cast throw ClassCastException
   * during onContextAvailable.
   */
  public abstract static class ActivityC implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      YQBLoginActivity_GeneratedInjector,
      IdentResultActivity_GeneratedInjector,
      PicsCropActivity_GeneratedInjector,
      OcrEditNewActivity_GeneratedInjector,
      ZenbeNixPreviewActivity_GeneratedInjector,
      NormalCameraActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ARActivityInjector,
      CSCustomUserCommentActivityInjector,
      CSReloadingSpecialDetailsActivityInjector,
      CSReloadingSpecialListActivityInjector,
      CameraExActivity_GeneratedInjector,
      CSExperienceVipActivityInjector,
      CSLoginActivity_GeneratedInjector,
      CSMusicRingActivityInjector,
      CSRingBusinessActivityInjector,
      CSRingSubscribeActivityInjector,
      CSSetCallShowPayActivity_GeneratedInjector,
      CSSetCallShowVIPRemindActivity_GeneratedInjector,
      CSSetWallPagerPayActivity_GeneratedInjector,
      CSSetWallPagerVIPRemindActivity_GeneratedInjector,
      CSSplashVipCenterActivityInjector,
      CSSubscribeManagerActivityMembersInjector,
      CSVipCenterActivityInjector,
      CSVipCenterExActivityInjector,
      CSVipH5ActivityInjector,
      Checks,
      ContactServiceActivityMembersInjector,
      CopyMoveActivityInjector,
      CopyMoveNewInjector,
      CouponPopActivityInjector,
      CropActivityComponent,
      DocumentChangeComponent,
      DocumentDetailInjector,
      DocumentFolderInjector,
      DocumentInnerActivityInjector,
      DocumentMoveActivityInjector,
      DocumentMyImportActivityInjector,
      DocumentOutFileInjector,
      DocumentResultsActivityInjector,
      DocumentSearchActivityInjector,
      DocumentSearchNewActivityInjector,
      DocumentSelectInjector,
      DocumentSelectNewActivityInjector,
      DocumentSingleDetailInjector,
      EditActivityComponent,
      FilingInfoActivityMembersInjector,
      FoldMergeRangeActivityInjector,
      GuidePageMembersInjector,
      IdentDetailInjector,
      IdentifyDetailInjector,
      IdentifyResultInjector,
      LicenseResultActivityInjector,
      LinkToTextActivityComponent,
      LinkToTextShowActivityComponent,
      LoginActivityMembersInjector,
      Md5ActivityComponent,
      OcrResultInjector,
      PermissionActivityMembersInjector,
      PicEditActivityComponent,
      PicEditSingleActivityComponent,
      PreviewActivityInjector,
      RemoveLogoActivityComponent,
      ResultActivityComponent,
      RetainPopActivity_GeneratedInjector,
      RingLoginActivity_GeneratedInjector,
      RingNewLoginActivity_GeneratedInjector,
      RingNewLoginSendCodeActivity_GeneratedInjector,
      ScanGuideInjector,
      ScanPreviewComponent,
      ScanResultComponent,
      ScannerHotComponent,
      SetUpActivityMembersInjector,
      SimpleCameraExActivity_EntryPoint,
      SingleVipCenterComponent,
      ScannerSplashActivityInjector,
      UserReportActivityMembersInjector,
      VipCenterComponent,
      WebViewCountComponent {
    // Declared on the class instead of through an injector interface, so a caller must hold the
    // ActivityC type itself to reach it, and the class that extends ActivityC must implement it.
    public abstract void injectZenbeNixResultActivity(ZenbeNixResultActivity zenbeNixResultActivity);

    // The builder the activity component manager gets from ActivityRetainedC's entry point; it is
    // given the activity and builds one ActivityC for it.
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One instance per fragment, below ActivityC. FragmentEntryPoint supplies the fragment's
   * view-model factory wrapping, and the view-with-fragment builder entry point lets views inside
   * a fragment get a ViewWithFragmentC. Injectors listed here are reachable only through a
   * fragment component, not an activity component. injection.FragmentComponent in this list is
   * written fully qualified because the simple name FragmentComponent already refers to the
   * imported Hilt interface.
   */
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      CSSenceTabFragment1_GeneratedInjector,
      CSSenceTabFragment2_GeneratedInjector,
      CSSenceTabSubFragment_GeneratedInjector,
      CSSenceListFragment_GeneratedInjector,
      ClothesListFragment_GeneratedInjector,
      OcrRealTextCopyFragment_GeneratedInjector,
      OcrRealPaghCopyFragment_GeneratedInjector,
      OcrRealEditFragment_GeneratedInjector,
      ChangeFromWxFragmentComponent,
      ChangeOtherAppFragmentComponent,
      DocumentFragmentInjector,
      FileFragmentComponent,
      injection.FragmentComponent,
      HomeFragmentComponent,
      HomeFragmentMembersInjector,
      MelreTixADFragmentInjector,
      MineFragmentMembersInjector,
      ToolFragment_GeneratedInjector,
      VipCenterFragmentInjector {
    /**
     * Declared directly like injectZenbeNixResultActivity on ActivityC, so reaching it needs the
     * FragmentC type.
     */
    public abstract void injectGuidePageFragment(GuidePageFragment guidePageFragment);

    /**
     * The builder the fragment component manager gets through ActivityC's entry point; it is given
     * the fragment and builds one FragmentC for it.
     */
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The component for views attached to an activity; it mixes in no injectors or entry points
   * beyond its two base interfaces.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained through ActivityC's ViewComponentBuilderEntryPoint and given the view it belongs
     * to.
     */
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModelFactoriesEntryPoint exposes the view-model providers that HiltViewModelFactory looks
   * up when it creates a view model for a key.
   */
  public abstract static class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * HiltViewModelFactory builds one ViewModelC through this builder for each view model it
     * creates, giving it that view model's SavedStateHandle.
     */
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The component for views created inside a fragment; like ViewC it adds nothing beyond its base
   * interfaces.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Obtained through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The component for services, directly below SingletonC; it carries no injectors.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Obtained through SingletonC's ServiceComponentBuilderEntryPoint when the service component
     * manager builds a ServiceC.
     */
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
