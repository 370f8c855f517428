package app.di;

import generated.injectors.CSFilingInfoActivityInjector;
import generated.injectors.ActivityViewModelFactoryHolder;
import generated.injectors.RetainedComponentBuilderHolder;
import generated.injectors.CSMusicRingActivityInjector;
import generated.injectors.RetainPopActivityInjector;
import generated.injectors.OcrRealEditFragmentInjector;
import generated.injectors.MineFragmentInjector;
import generated.injectors.MainActivityInjector;
import generated.injectors.ToolsMd5ActivityInjector;
import generated.injectors.CSSenceTabFragment2Injector;
import generated.injectors.HomeFragmentInjector;
import generated.injectors.CSVipCenterFragmentInjector;
import generated.injectors.ScannerHotActivityInjector;
import generated.injectors.CSSenceTabSubFragmentInjector;
import generated.injectors.ActivityCreatorHolder;
import generated.injectors.RetainedLifecycleModule;
import generated.injectors.CSVIPCenterActivityInjector;
import generated.injectors.IdentDetailActivityInjector;
import generated.injectors.CSSetCallShowVIPRemindActivityInjector;
import generated.injectors.DocumentInnerActivityInjector;
import generated.injectors.CSSetCallShowPayActivityInjector;
import generated.injectors.CountEditActivityInjector;
import generated.injectors.ToolsRemoveLogoActivityInjector;
import generated.injectors.CountFalseMakeResultActivityInjector;
import generated.injectors.DocumentSearchNewActivityInjector;
import generated.injectors.CSReloadingSpecialDetailsActivityInjector;
import generated.injectors.ViewModelFactoriesHolder;
import generated.injectors.CSRingDetailActivityInjector;
import generated.injectors.CSReloadingSpecialListActivityInjector;
import generated.injectors.PicCropActivityInjector;
import generated.injectors.LoginActivityInjector;
import generated.injectors.CSSetUpActivityInjector;
import generated.injectors.DocumentSelectActivityInjector;
import generated.injectors.DocumentSelectNewActivityInjector;
import generated.injectors.ApplicationContextModule;
import generated.injectors.CSPreviewADFragmentInjector;
import generated.injectors.CSUserReportActivityInjector;
import generated.injectors.CSRingSubscribeActivityInjector;
import generated.injectors.ChangeOtherAppFragmentInjector;
import generated.injectors.RetainedLifecycleHolder;
import generated.injectors.CSSplashVipCenterActivityInjector;
import generated.injectors.CSHomeFragmentInjector;
import generated.injectors.IdentifyResultActivityInjector;
import generated.injectors.DocumentFolderActivityInjector;
import generated.injectors.CountResultActivityInjector;
import generated.injectors.AppSingletonInjector;
import generated.injectors.VipCenterActivityInjector;
import generated.injectors.OcrNewResultActivityInjector;
import generated.injectors.ToolFragmentInjector;
import generated.injectors.FragmentGetContextFixModule;
import generated.injectors.CSLoginActivityInjector;
import generated.injectors.ScannerSplashActivityInjector;
import generated.injectors.ClothesListFragmentInjector;
import generated.injectors.CSPermissionActivityInjector;
import generated.injectors.ActivityModule;
import generated.injectors.GuidePageFragmentInjector;
import generated.injectors.CSExperienceVipActivityInjector;
import generated.injectors.IdentifySelectFragmentInjector;
import generated.injectors.ViewComponentBuilderHolder;
import generated.injectors.LicenseResultActivityInjector;
import generated.injectors.IdentResultActivityInjector;
import generated.injectors.CopyMoveActivityInjector;
import generated.injectors.DocumentMyImportActivityInjector;
import generated.injectors.CSSenceTabFragment1Injector;
import generated.injectors.SavedStateHandleModule;
import generated.injectors.CSRingNewLoginSendCodeActivityInjector;
import generated.injectors.CSContactServiceActivityInjector;
import generated.injectors.CameraExActivityInjector;
import generated.injectors.DocumentListActivityInjector;
import generated.injectors.DocumentFragmentInjector;
import generated.injectors.SimpleCameraExActivityInjector;
import generated.injectors.ActivityComponentBuilderHolder;
import generated.injectors.FragmentGetContextFixHolder;
import generated.injectors.OcrRealPaghCopyFragmentInjector;
import generated.injectors.ViewWithFragmentComponentBuilderHolder;
import generated.injectors.HiltViewModelFactoryModule;
import generated.injectors.CSSenceListFragmentInjector;
import generated.injectors.FragmentViewModelFactoryHolder;
import generated.injectors.ToolsLinkToTextShowActivityInjector;
import generated.injectors.WebViewCountActivityInjector;
import generated.injectors.CSSubscribeManagerActivityInjector;
import generated.injectors.CSCustomUserCommentActivityInjector;
import generated.injectors.OcrRealTextCopyFragmentInjector;
import generated.injectors.ChangeFromWxFragmentInjector;
import generated.injectors.DocumentChangeActivityInjector;
import generated.injectors.CSWebViewActivityInjector;
import generated.injectors.CSSetWallPagerVIPRemindActivityInjector;
import generated.injectors.DocumentResultsActivityInjector;
import generated.injectors.CSGuidePageActivityInjector;
import generated.injectors.IdentifyDetailActivityInjector;
import generated.injectors.PicEditMutipleNewActivityInjector;
import generated.injectors.ToolsLinkToTextActivityInjector;
import generated.injectors.CountPreviewActivityInjector;
import generated.injectors.PicFilterActivityInjector;
import generated.injectors.CSSetWallPagerPayActivityInjector;
import generated.injectors.SingleVipCenterActivityInjector;
import generated.injectors.DocumentDetailActivityInjector;
import generated.injectors.CSVipH5ActivityInjector;
import generated.injectors.CSRingLoginActivityInjector;
import generated.injectors.FragmentComponentBuilderHolder;
import generated.injectors.CSVIPCenterExActivityInjector;
import generated.injectors.CSVipPayActivityInjector;
import generated.injectors.DocumentSingleDetailActivityInjector;
import generated.injectors.DocumentSearchActivityInjector;
import generated.injectors.DocumentPreviewActivityInjector;
import generated.injectors.TypeUtils;
import generated.injectors.ServiceComponentBuilderHolder;
import generated.injectors.PicEditActivityInjector;
import generated.injectors.CSRingNewLoginVerifyActivityInjector;
import generated.injectors.CSRingNewLoginActivityInjector;
import generated.injectors.LicenseCameraActivityInjector;
import generated.injectors.DocumentListFragmentInjector;
import generated.injectors.ApplicationInjector;
import generated.injectors.NormalCameraActivityInjector;
import generated.injectors.CameraActivityInjector;
import app.hilt.aggregation.AggregatedComponentDeps;
import app.hilt.definitions.SingletonComponentDefinition;
import app.hilt.definitions.ActivityComponentDefinition;
import app.hilt.definitions.ActivityComponentBuilderDefinition;
import app.hilt.definitions.ActivityRetainedComponentDefinition;
import app.hilt.definitions.ActivityRetainedComponentBuilderDefinition;
import app.hilt.definitions.FragmentComponentDefinition;
import app.hilt.definitions.FragmentComponentBuilderDefinition;
import app.hilt.definitions.ServiceComponentDefinition;
import app.hilt.definitions.ServiceComponentBuilderDefinition;
import app.hilt.definitions.ViewComponentDefinition;
import app.hilt.definitions.ViewComponentBuilderDefinition;
import app.hilt.definitions.ViewModelComponentDefinition;
import app.hilt.definitions.ViewModelComponentBuilderDefinition;
import app.hilt.definitions.ViewWithFragmentComponentDefinition;
import app.hilt.definitions.ViewWithFragmentComponentBuilderDefinition;
import app.hilt.roots.AppRoot;

/** Collects every dependency that makes up the application's component tree. */
@AggregatedComponentDeps(
    defineComponentDeps = {
      SingletonComponentDefinition.class,
      ActivityComponentDefinition.class,
      ActivityComponentBuilderDefinition.class,
      ActivityRetainedComponentDefinition.class,
      ActivityRetainedComponentBuilderDefinition.class,
      FragmentComponentDefinition.class,
      FragmentComponentBuilderDefinition.class,
      ServiceComponentDefinition.class,
      ServiceComponentBuilderDefinition.class,
      ViewComponentDefinition.class,
      ViewComponentBuilderDefinition.class,
      ViewModelComponentDefinition.class,
      ViewModelComponentBuilderDefinition.class,
      ViewWithFragmentComponentDefinition.class,
      ViewWithFragmentComponentBuilderDefinition.class
    },
    aggregatedDeps = {
      ApplicationInjector.class,
      AppSingletonInjector.class,
      MainActivityInjector.class,
      CameraExActivityInjector.class,
      NormalCameraActivityInjector.class,
      CameraActivityInjector.class,
      CountFalseMakeResultActivityInjector.class,
      CountResultActivityInjector.class,
      OcrNewResultActivityInjector.class,
      OcrRealEditFragmentInjector.class,
      OcrRealPaghCopyFragmentInjector.class,
      OcrRealTextCopyFragmentInjector.class,
      IdentifySelectFragmentInjector.class,
      LicenseResultActivityInjector.class,
      LicenseCameraActivityInjector.class,
      CountEditActivityInjector.class,
      CountPreviewActivityInjector.class,
      DocumentChangeActivityInjector.class,
      ChangeFromWxFragmentInjector.class,
      ChangeOtherAppFragmentInjector.class,
      SimpleCameraExActivityInjector.class,
      PicEditActivityInjector.class,
      PicEditMutipleNewActivityInjector.class,
      PicCropActivityInjector.class,
      PicFilterActivityInjector.class,
      TypeUtils.class,
      IdentDetailActivityInjector.class,
      IdentResultActivityInjector.class,
      ClothesListFragmentInjector.class,
      IdentifyResultActivityInjector.class,
      IdentifyDetailActivityInjector.class,
      LoginActivityInjector.class,
      ToolsLinkToTextActivityInjector.class,
      ToolsLinkToTextShowActivityInjector.class,
      ToolsMd5ActivityInjector.class,
      ToolsRemoveLogoActivityInjector.class,
      WebViewCountActivityInjector.class,
      ScannerSplashActivityInjector.class,
      ScannerHotActivityInjector.class,
      DocumentFragmentInjector.class,
      DocumentListFragmentInjector.class,
      CSVIPCenterExActivityInjector.class,
      CopyMoveActivityInjector.class,
      DocumentDetailActivityInjector.class,
      DocumentFolderActivityInjector.class,
      DocumentInnerActivityInjector.class,
      DocumentListActivityInjector.class,
      DocumentMyImportActivityInjector.class,
      DocumentPreviewActivityInjector.class,
      DocumentResultsActivityInjector.class,
      DocumentSearchActivityInjector.class,
      DocumentSearchNewActivityInjector.class,
      DocumentSelectActivityInjector.class,
      DocumentSelectNewActivityInjector.class,
      DocumentSingleDetailActivityInjector.class,
      HomeFragmentInjector.class,
      MineFragmentInjector.class,
      ToolFragmentInjector.class,
      SingleVipCenterActivityInjector.class,
      VipCenterActivityInjector.class,
      RetainPopActivityInjector.class,
      CSCustomUserCommentActivityInjector.class,
      CSGuidePageActivityInjector.class,
      GuidePageFragmentInjector.class,
      CSHomeFragmentInjector.class,
      CSContactServiceActivityInjector.class,
      CSFilingInfoActivityInjector.class,
      CSPermissionActivityInjector.class,
      CSSetUpActivityInjector.class,
      CSSubscribeManagerActivityInjector.class,
      CSUserReportActivityInjector.class,
      CSWebViewActivityInjector.class,
      CSPreviewADFragmentInjector.class,
      CSReloadingSpecialDetailsActivityInjector.class,
      CSReloadingSpecialListActivityInjector.class,
      CSSenceListFragmentInjector.class,
      CSSenceTabFragment1Injector.class,
      CSSenceTabFragment2Injector.class,
      CSSenceTabSubFragmentInjector.class,
      CSLoginActivityInjector.class,
      CSRingLoginActivityInjector.class,
      CSRingNewLoginActivityInjector.class,
      CSRingNewLoginSendCodeActivityInjector.class,
      CSRingNewLoginVerifyActivityInjector.class,
      CSExperienceVipActivityInjector.class,
      CSSplashVipCenterActivityInjector.class,
      CSVIPCenterActivityInjector.class,
      CSVipPayActivityInjector.class,
      CSVipH5ActivityInjector.class,
      CSVipCenterFragmentInjector.class,
      CSSetCallShowPayActivityInjector.class,
      CSSetCallShowVIPRemindActivityInjector.class,
      CSSetWallPagerPayActivityInjector.class,
      CSSetWallPagerVIPRemindActivityInjector.class,
      CSMusicRingActivityInjector.class,
      CSRingDetailActivityInjector.class,
      CSRingSubscribeActivityInjector.class,
      ActivityComponentBuilderHolder.class,
      ServiceComponentBuilderHolder.class,
      ViewComponentBuilderHolder.class,
      RetainedComponentBuilderHolder.class,
      RetainedLifecycleHolder.class,
      SavedStateHandleModule.class,
      ApplicationContextModule.class,
      HiltViewModelFactoryModule.class,
      ViewModelFactoriesHolder.class,
      FragmentComponentBuilderHolder.class,
      ActivityViewModelFactoryHolder.class,
      FragmentViewModelFactoryHolder.class,
      ActivityCreatorHolder.class,
      RetainedLifecycleModule.class,
      ActivityModule.class,
      ViewWithFragmentComponentBuilderHolder.class,
      FragmentGetContextFixHolder.class,
      FragmentGetContextFixModule.class
    },
    rootDeps = AppRoot.class
)
public final class AppComponent {
}
