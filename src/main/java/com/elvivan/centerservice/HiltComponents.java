/*
 * Wires presenters and adapters into the app's activities and fragments by implementing the nested
 * Hilt component contracts declared in AppHiltComponents. Control starts at create() or
 * Builder.build(), which yield a SingletonCImpl that hands out service and activity-retained
 * builders. The retained component hands out ActivityCBuilder, and each ActivityCImpl hands out
 * builders for fragment, view and view-model components, with FragmentCImpl adding the
 * view-with-fragment builder. Every component stores references to all its ancestors, passed down
 * through each builder's constructor, so every level reaches the same SingletonCImpl. Builders
 * that take a platform object need their setter called before build(), and each non-empty inject
 * helper constructs a fresh presenter and, for some screens, a fresh adapter on every call.
 */
package com.elvivan.centerservice;

import documentdetail.DocumentSingleAdapterInjector;

import app.vip.inject.BaseVipCenterMembersInjector;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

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
import com.elvivan.implement_module_scanner.ui.function.count.CountPresenter;
import com.elvivan.implement_module_scanner.ui.function.count.CountResultActivity;
import com.elvivan.implement_module_scanner.ui.function.document.SimpleCameraExActivity;
import com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPayPresenter;
import com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPopActivity;
import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity;
import com.elvivan.implement_module_scanner.ui.function.document.single.PicEditActivity;
import com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity;
import com.elvivan.implement_module_scanner.ui.function.documentChange.DocumentChangeActivity;
import com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx.ChangeFromWxFragment;
import com.elvivan.implement_module_scanner.ui.function.documentChange.other.ChangeOtherAppFragment;
import com.elvivan.implement_module_scanner.ui.function.guide.ScanGuideActivity;
import com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity;
import com.elvivan.implement_module_scanner.ui.function.identify.ObjectIdentifyPresenter;
import com.elvivan.implement_module_scanner.ui.function.identify.detail.IdentifyDetailActivity;
import com.elvivan.implement_module_scanner.ui.function.identify.detail.IdentifyDetailPresenter;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.IdentDetailActivity;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.IdentResultActivity;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.IdentifyPhotoResultPresenter;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.fragment.ClothesListFragment;
import com.elvivan.implement_module_scanner.ui.function.login.LoginActivity;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextShowActivity;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsMd5Activity;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsRemoveLogoActivity;
import com.elvivan.implement_module_scanner.ui.function.web.WebViewCountActivity;
import com.elvivan.implement_module_scanner.ui.splash.ScannerPresenter;
import com.elvivan.implement_module_scanner.ui.splash.ScannerSplashActivity;
import com.elvivan.implement_module_scanner.ui.splash.hot.ScannerHotActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentSingleDetailActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.DocumentSingleAdapter;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveNewActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentFolderActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentInnerActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMoveActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMyImportActivity;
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
import com.elvivan.implement_module_scanner.ui.tab.mine.MinePresenter;
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment;
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolsPresenter;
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

import comment.CSCustomUserCommentPresenter;

import app.convert.FileConvertPresenter;

import app.guide.GuidePageActivity_MembersInjector;

import home.CSHomeFragmentMembersInjector;

import app.scte35.provider.CSHomePresenter;

import java.util.Map;
import java.util.Set;

import app.login.BaseLoginPresenter;

import mine.CSFilingInfoActivityMembersInjector;
import app.aspect.closure.CSPermissionActivityMembersInjector;

import app.servicecenter.presenter.CsSetUpPresenter;
import minepresenter.FilingInfoPresenter;
import minepresenter.UserReportPresenter;

import mvp.AdapterInjector;
import mvp.PresenterInjector;

import mvpfragment.ListFragmentPresenterInjector;
import app.mvp.inject.MvpFragmentPresenterInjector;

import ocr.OcrResultPresenter;

import app.servicecenter.preview.PreviewListPresenter;

import reloading.BaseAdapterInjector;
import reloading.ReloadingAdapterInjector;

import ring.RingInfoPresenter;

import scene.CSSenceListFragmentMembersInjector;
import scene.ReloadingSpecialAdapterInjector;

import tab.CSSenceListPresenter;
import tab.CSSenceTabPresenter;
import tab.CSSenceTabSubPresenter;
import app.scene.material.MaterialPagePresenter;

import ocr.linktotext.LinkToTextPresenter;
import ocr.linktotext.ParseLinkPresenter;

import vip.CSExperienceVipPresenter;
import vip.CSVIPCenterExPresenter;
import vip.CSVIPCenterPresenter;
import vip.CSVipH5Presenter;
import vip.SplashVipPresenter;
import vip.VipFragmentPresenter;

import app.vip.center.BaseVipCenterFragmentInjector;

import wWFIT8oiR8RddWMc44GT.WoIscsc4XRwRhhT7HRon_2;
import wWFIT8oiR8RddWMc44GT.yhwJHWLG8FJiSIHhyWci_2;

// CHECKSTYLE:OFF
@uFdTGnXMKohq7LHD78y8.qtH8G77HcwnqFSG8cwDu
public final class HiltComponents {
  /**
   * Returns a root component with no module arguments. It is the same as builder().build(), so
   * each call yields a separate SingletonCImpl with its own tree of child builders.
   */
  public static AppHiltComponents.SingletonC create() {
    return new Builder().build();
  }

  /**
   * Returns a fresh Builder. The builder can only produce a SingletonCImpl and its module setters
   * keep nothing, so the result does not depend on which setters were called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root-component builder. It has no fields, so build() is independent of the two deprecated
   * module setters; they only pass their argument through a helper and return the builder for
   * chaining.
   */
  public static final class Builder {
    /**
     * The module argument is handed to J7LTMgttSncGoIgdXFyK.TL7tggG7IiIHqySM4Sww and the result is
     * discarded, so supplying a module here has no effect on the component that build() returns.
     */
    @Deprecated
    public Builder fragmentGetContextFixModule(
        XWyLMttwu7JMsFuGqW7W.TL7tggG7IiIHqySM4Sww_2 fragmentGetContextFixModule) {
      uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.TL7tggG7IiIHqySM4Sww(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Each call constructs a new SingletonCImpl. Two calls on the same builder give two
     * independent roots, and the retained and activity components created under one root never
     * reference the other.
     */
    public AppHiltComponents.SingletonC build() {
      return new SingletonCImpl();
    }

    /**
     * Same pattern as fragmentGetContextFixModule: the argument goes through the helper, nothing
     * is stored, and the builder itself is returned for chaining.
     */
    @Deprecated
    public Builder applicationContextModule(
        RMnsIGSXKLcM8hqTtt7o.FIySGHdKL4RIKThhg8iR_2 applicationContextModule) {
      uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.TL7tggG7IiIHqySM4Sww(applicationContextModule);
      return this;
    }

    public Builder() {}
  }

  /**
   * Root component. It holds no providers of its own; it creates the two child builders (service
   * and activity-retained) and passes itself into them, so every descendant reaches this same
   * instance.
   */
  public static final class SingletonCImpl extends AppHiltComponents.SingletonC {
    /**
     * Self-reference under the same name the child components use for their parent field, so the
     * builder calls below read alike at every level. Field initializers run before the constructor
     * body, so it is set before any method can be called.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Each call returns a new ServiceCBuilder bound to this root. The service component it builds
     * keeps only this reference and not the Service it was given.
     */
    @Override
    public JuJGDTKXDhnS7TLHHuot.dcGnKsLLXgJRGF7sWIJc_2 TL7tggG7IiIHqySM4Sww() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns whatever yhwJHWLG8FJiSIHhyWci_2.XqiXRghHhIKRSTynyhnL() yields.
     * ActivityCImpl.s47KLnwH8JJdXton88yI and ActivityCImpl.uWnDFDKKFLsLXouJhcJT call the same
     * method, typed there as a set of strings.
     */
    @Override
    public Set<Boolean> dcGnKsLLXgJRGF7sWIJc() {
      return yhwJHWLG8FJiSIHhyWci_2.XqiXRghHhIKRSTynyhnL();
    }

    /**
     * Each call returns a new ActivityRetainedCBuilder. Every retained component it builds creates
     * its own lifecycle provider, so two retained components never share one.
     */
    @Override
    public JuJGDTKXDhnS7TLHHuot.TL7tggG7IiIHqySM4Sww_2 uWnDFDKKFLsLXouJhcJT() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    public SingletonCImpl() {}

    /**
     * Nothing is assigned on the application object, so its fields keep whatever values they
     * already had when this returns.
     */
    @Override
    public void injectApplication(app app) {
    }
  }

  /**
   * Retained component that sits between the singleton and activity levels. Its constructor stores
   * the root and immediately builds lifecycleProvider, so the provider exists before any caller
   * can reach TL7tggG7IiIHqySM4Sww.
   */
  public static final class ActivityRetainedCImpl extends AppHiltComponents.ActivityRetainedC {
    /**
     * Assigned once by initialize() rather than in a field initializer, which is why it is not
     * final; it is null until initialize() has run.
     */
    public i4FwX7o4T8qHwg7GFquW.FIySGHdKL4RIKThhg8iR_2<gcTKuMoSGdhotooKwJSX.uWnDFDKKFLsLXouJhcJT_2> lifecycleProvider;

    /**
     * Self-reference passed into SwitchingProvider and the child builders. Field initializers run
     * before the constructor body, so it already equals this when initialize() builds the
     * provider.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    /**
     * Wraps a SwitchingProvider with id 0 using the helper from JXMduKLKcgqcX8IKXdFI_2. It must
     * run after singletonCImpl is assigned, because SwitchingProvider copies both component fields
     * into final fields at construction; running it earlier would hand the provider a null root.
     */
    @SuppressWarnings("unchecked")
    public final void initialize() {
      this.lifecycleProvider = uFdTGnXMKohq7LHD78y8.JXMduKLKcgqcX8IKXdFI_2.TL7tggG7IiIHqySM4Sww(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Reads through lifecycleProvider, so the returned value is whatever the wrapper built in
     * initialize() hands back, ultimately supplied by case 0 of SwitchingProvider.get().
     */
    @Override
    public gcTKuMoSGdhotooKwJSX.uWnDFDKKFLsLXouJhcJT_2 TL7tggG7IiIHqySM4Sww() {
      return lifecycleProvider.get();
    }

    /**
     * Each call returns a new ActivityCBuilder bound to this retained component and its root, so
     * every activity component built from it shares this retained component's lifecycle provider.
     */
    @Override
    public JuJGDTKXDhnS7TLHHuot.uWnDFDKKFLsLXouJhcJT_2 uWnDFDKKFLsLXouJhcJT() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The order matters: singletonCImpl is assigned first and initialize() is called last, because
     * initialize() passes singletonCImpl into SwitchingProvider, whose copy is final and would not
     * see a later assignment.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
    }

    /**
     * Provider that selects what to create by an integer id fixed at construction. It keeps both
     * component references so a case can reach them, although the only case present uses neither.
     */
    public static final class SwitchingProvider<T> implements i4FwX7o4T8qHwg7GFquW.FIySGHdKL4RIKThhg8iR_2<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Set once in the constructor; get() switches on this value, so it must equal one of the
       * case labels or get() throws.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Dispatches on id. For id 0 it returns the value from
       * McXWyHRuR4qGLc8ddiXs.FIySGHdKL4RIKThhg8iR_2; any other id, for example 1, throws
       * AssertionError(1), so a new binding needs a matching case. The cast to T is unchecked and
       * relies on the caller asking for the type that case produces.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // activity-retained lifecycle
          return (T) McXWyHRuR4qGLc8ddiXs.FIySGHdKL4RIKThhg8iR_2.FIySGHdKL4RIKThhg8iR();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Innermost component, for views created inside a fragment. It stores the full ancestor chain so
   * each level stays reachable; the View it is built with is accepted by the constructor but not
   * kept in any field.
   */
  public static final class ViewWithFragmentCImpl extends AppHiltComponents.ViewWithFragmentC {
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Parameters arrive from ViewWithFragmentCBuilder.build(); viewParam is accepted but not
     * stored.
     */
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. Each injectForX override is the contract's entry point for one
   * fragment type. The non-empty ones delegate to a matching injectX helper that sets a new
   * presenter and sometimes a new adapter; the empty ones leave that fragment unchanged.
   */
  public static final class FragmentCImpl extends AppHiltComponents.FragmentC {
    public final FragmentCImpl fragmentCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Built only by FragmentCBuilder.build(); fragmentParam is accepted but not stored, and only
     * the three ancestor references are kept.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to injectHomeFragment, which can also be called directly and returns the same
     * instance it was given.
     */
    @Override
    public void injectForHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);

    }

    @Override
    public void injectForMineFragment(MineFragment mineFragment) {
      injectMineFragment(mineFragment);

    }

    @Override
    public void injectForToolFragment(ToolFragment toolFragment) {
      injectToolFragment(toolFragment);

    }

    /**
     * No member is assigned for IdentifySelectFragment, unlike HomeFragment or ToolFragment, so it
     * gets no presenter from this component.
     */
    @Override
    public void injectForIdentifySelectFragment(IdentifySelectFragment identifySelectFragment) {

    }

    @Override
    public void injectForDocumentFragment(DocumentFragment documentFragment) {

    }

    /**
     * OcrRealEditFragment, OcrRealTextCopyFragment and OcrRealPaghCopyFragment each get their own
     * OcrResultPresenter. Injecting all three yields three distinct presenter objects, so state
     * held by one is not seen by the others.
     */
    @Override
    public void injectForOcrRealEditFragment(OcrRealEditFragment ocrRealEditFragment) {
      injectOcrRealEditFragment(ocrRealEditFragment);

    }

    @Override
    public void injectForOcrRealTextCopyFragment(OcrRealTextCopyFragment ocrRealTextCopyFragment) {
      injectOcrRealTextCopyFragment(ocrRealTextCopyFragment);

    }

    @Override
    public void injectForOcrRealPaghCopyFragment(OcrRealPaghCopyFragment ocrRealPaghCopyFragment) {
      injectOcrRealPaghCopyFragment(ocrRealPaghCopyFragment);

    }

    /**
     * ClothesListFragment receives nothing here, while IdentResultActivity gets an
     * IdentifyPhotoResultPresenter in ActivityCImpl.
     */
    @Override
    public void injectForClothesListFragment(ClothesListFragment clothesListFragment) {

    }

    /**
     * ChangeOtherAppFragment and ChangeFromWxFragment both receive a FileConvertPresenter, but
     * each injection constructs its own instance.
     */
    @Override
    public void injectForChangeOtherAppFragment(ChangeOtherAppFragment changeOtherAppFragment) {
      injectChangeOtherAppFragment(changeOtherAppFragment);

    }

    @Override
    public void injectForChangeFromWxFragment(ChangeFromWxFragment changeFromWxFragment) {
      injectChangeFromWxFragment(changeFromWxFragment);

    }

    /**
     * GuidePageFragment receives no members from this component; CSGuidePageActivity, by contrast,
     * gets an adapter in ActivityCImpl.
     */
    @Override
    public void injectForGuidePageFragment(GuidePageFragment arg0) {

    }

    @Override
    public void injectForMelreTixADFragment(MelreTixADFragment arg0) {

    }

    /**
     * Delegates to injectCSSenceTabSubFragment, which sets both a presenter and an adapter.
     */
    @Override
    public void injectForCSSenceTabSubFragment(CSSenceTabSubFragment arg0) {
      injectCSSenceTabSubFragment(arg0);

    }

    @Override
    public void injectForCSSenceListFragment(CSSenceListFragment arg0) {
      injectCSSenceListFragment(arg0);

    }

    /**
     * CSSenceTabFragment1 and CSSenceTabFragment2 share a presenter type, CSSenceTabPresenter, but
     * not an instance; each call builds its own.
     */
    @Override
    public void injectForCSSenceTabFragment1(CSSenceTabFragment1 arg0) {
      injectCSSenceTabFragment1(arg0);

    }

    @Override
    public void injectForCSSenceTabFragment2(CSSenceTabFragment2 arg0) {
      injectCSSenceTabFragment2(arg0);

    }

    @Override
    public void injectForCSVipCenterFragment(CSVipCenterFragment arg0) {
      injectCSVipCenterFragment(arg0);

    }

    @Override
    public void injectForCSHomeFragment(CSHomeFragment arg0) {
      injectCSHomeFragment(arg0);

    }

    /**
     * Sets a new ToolsPresenter through MvpFragmentPresenterInjector and returns the same fragment
     * so the call can be chained. Calling it twice on one fragment constructs two separate
     * presenters.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final ToolFragment injectToolFragment(ToolFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new ToolsPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final MineFragment injectMineFragment(MineFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new MinePresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final HomeFragment injectHomeFragment(HomeFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new HomePresenter());
      return instance;
    }

    /**
     * The presenter is set before the adapter, and both are new objects. The adapter goes in
     * through ReloadingSpecialAdapterInjector, a different injector from the one
     * CSSenceListFragment uses for its adapter.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSSenceTabSubFragment injectCSSenceTabSubFragment(CSSenceTabSubFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new CSSenceTabSubPresenter());
      ReloadingSpecialAdapterInjector.injectAdapter(instance, new CSReloadingSpecialAdapter());
      return instance;
    }

    /**
     * Unlike the other fragment helpers, the presenter goes through ListFragmentPresenterInjector
     * rather than MvpFragmentPresenterInjector, and the adapter is a CSReloadingAdapter set
     * through CSSenceListFragmentMembersInjector.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSSenceListFragment injectCSSenceListFragment(CSSenceListFragment instance) {
      ListFragmentPresenterInjector.injectPresenter(instance, new CSSenceListPresenter());
      CSSenceListFragmentMembersInjector.injectAdapter(instance, new CSReloadingAdapter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSSenceTabFragment1 injectCSSenceTabFragment1(CSSenceTabFragment1 instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new CSSenceTabPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSSenceTabFragment2 injectCSSenceTabFragment2(CSSenceTabFragment2 instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new CSSenceTabPresenter());
      return instance;
    }

    /**
     * Sets a VipFragmentPresenter, then a MemberPackageHorizontalAdapter through
     * BaseVipCenterFragmentInjector. The activity-side VIP screens set the same adapter type
     * through BaseVipCenterMembersInjector instead.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSVipCenterFragment injectCSVipCenterFragment(CSVipCenterFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new VipFragmentPresenter());
      BaseVipCenterFragmentInjector.injectMemberPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    /**
     * Two steps in order: CSHomePresenter first, then CSHomeFunctionMultiItemAdapter through
     * CSHomeFragmentMembersInjector.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSHomeFragment injectCSHomeFragment(CSHomeFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new CSHomePresenter());
      CSHomeFragmentMembersInjector.injectAdapter(instance, new CSHomeFunctionMultiItemAdapter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final OcrRealEditFragment injectOcrRealEditFragment(OcrRealEditFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new OcrResultPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final OcrRealTextCopyFragment injectOcrRealTextCopyFragment(
        OcrRealTextCopyFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new OcrResultPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final OcrRealPaghCopyFragment injectOcrRealPaghCopyFragment(
        OcrRealPaghCopyFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new OcrResultPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final ChangeOtherAppFragment injectChangeOtherAppFragment(ChangeOtherAppFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new FileConvertPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final ChangeFromWxFragment injectChangeFromWxFragment(ChangeFromWxFragment instance) {
      MvpFragmentPresenterInjector.injectPresenter(instance, new FileConvertPresenter());
      return instance;
    }

    /**
     * Each call returns a new ViewWithFragmentCBuilder carrying this fragment component and all
     * its ancestors; the caller must supply a View before build().
     */
    @Override
    public JuJGDTKXDhnS7TLHHuot.JXMduKLKcgqcX8IKXdFI_2 dcGnKsLLXgJRGF7sWIJc() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Forwards to the owning ActivityCImpl, so a fragment gets the same kind of factory-factory
     * its activity gets. It is built from the activity's retained and root components, with
     * nothing fragment-specific in it.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory uWnDFDKKFLsLXouJhcJT() {
      return activityCImpl.uWnDFDKKFLsLXouJhcJT();
    }
  }

  /**
   * View component attached directly to an activity. It keeps the three ancestor references and,
   * like the view-with-fragment component, drops the View it was built with.
   */
  public static final class ViewCImpl extends AppHiltComponents.ViewC {
    public final ViewCImpl viewCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It maps each activity type to an injectForX entry point, hands out
   * builders for fragment, view and view-model components, and supplies the default view-model
   * factory. Most non-empty entry points delegate to an injectX helper below that assigns a new
   * presenter and, for some screens, a new adapter.
   */
  public static final class ActivityCImpl extends AppHiltComponents.ActivityC {
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * activityParam is accepted from ActivityCBuilder.build() but not stored; only the root and
     * retained components are kept.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Delegates to injectMainActivity, which assigns a new MainPresenter.
     */
    @Override
    public void injectForMainActivity(MainActivity mainActivity) {
      injectMainActivity(mainActivity);

    }

    /**
     * LoginActivity and CSLoginActivity receive nothing, whereas YQBLoginActivity and the CSRing
     * login screens get a presenter further down.
     */
    @Override
    public void injectForLoginActivity(LoginActivity loginActivity) {

    }

    @Override
    public void injectForCSLoginActivity(CSLoginActivity arg0) {

    }

    @Override
    public void injectForCouponPopActivity(CouponPopActivity couponPopActivity) {
      injectCouponPopActivity(couponPopActivity);

    }

    @Override
    public void injectForPicEditActivity(PicEditActivity picEditActivity) {

    }

    @Override
    public void injectForPicEditMutipleNewActivity(
        PicEditMutipleNewActivity picEditMutipleNewActivity) {

    }

    @Override
    public void injectForPicEditSingleActivity(PicEditSingleActivity picEditSingleActivity) {

    }

    /**
     * VipCenterActivity gets both a presenter and a package adapter; SingleVipCenterActivity,
     * below, gets the same presenter type but no adapter.
     */
    @Override
    public void injectForVipCenterActivity(VipCenterActivity vipCenterActivity) {
      injectVipCenterActivity(vipCenterActivity);

    }

    @Override
    public void injectForARActivity(ARActivity arg0) {

    }

    @Override
    public void injectForNormalCameraActivity(NormalCameraActivity normalCameraActivity) {

    }

    @Override
    public void injectForCameraExActivity(CameraExActivity cameraExActivity) {

    }

    @Override
    public void injectForLicenseResultActivity(LicenseResultActivity licenseResultActivity) {

    }

    @Override
    public void injectForOcrNewResultActivity(OcrNewResultActivity ocrNewResultActivity) {

    }

    @Override
    public void injectForOcrEditNewActivity(OcrEditNewActivity ocrEditNewActivity) {

    }

    @Override
    public void injectForCopyMoveActivity(CopyMoveActivity copyMoveActivity) {

    }

    @Override
    public void injectForCopyMoveNewActivity(CopyMoveNewActivity copyMoveNewActivity) {

    }

    @Override
    public void injectForDocumentDetailActivity(DocumentDetailActivity documentDetailActivity) {

    }

    @Override
    public void injectForDocumentFolderActivity(DocumentFolderActivity documentFolderActivity) {

    }

    @Override
    public void injectForDocumentInnerActivity(DocumentInnerActivity documentInnerActivity) {

    }

    @Override
    public void injectForDocumentMyImportActivity(
        DocumentMyImportActivity documentMyImportActivity) {

    }

    @Override
    public void injectForDocumentOutFileActivity(DocumentOutFileActivity documentOutFileActivity) {

    }

    @Override
    public void injectForDocumentResultsActivity(DocumentResultsActivity documentResultsActivity) {

    }

    @Override
    public void injectForDocumentSearchActivity(DocumentSearchActivity documentSearchActivity) {

    }

    @Override
    public void injectForDocumentSearchNewActivity(
        DocumentSearchNewActivity documentSearchNewActivity) {

    }

    @Override
    public void injectForDocumentSelectActivity(DocumentSelectActivity documentSelectActivity) {

    }

    @Override
    public void injectForFoldMergeRangeActivity(FoldMergeRangeActivity foldMergeRangeActivity) {

    }

    /**
     * Delegates to injectCountResultActivity; the sibling screens CountCropActivity and
     * CountEditActivity receive nothing.
     */
    @Override
    public void injectForCountResultActivity(CountResultActivity countResultActivity) {
      injectCountResultActivity(countResultActivity);

    }

    @Override
    public void injectForZenbeNixResultActivity(
        ZenbeNixResultActivity zenbeNixResultActivity) {

    }

    @Override
    public void injectForZenbeNixPreviewActivity(
        ZenbeNixPreviewActivity zenbeNixPreviewActivity) {

    }

    @Override
    public void injectForCountCropActivity(CountCropActivity countCropActivity) {

    }

    @Override
    public void injectForCountEditActivity(CountEditActivity countEditActivity) {

    }

    @Override
    public void injectForDocumentSelectNewActivity(
        DocumentSelectNewActivity documentSelectNewActivity) {

    }

    @Override
    public void injectForIdentifyResultActivity(IdentifyResultActivity identifyResultActivity) {
      injectIdentifyResultActivity(identifyResultActivity);

    }

    @Override
    public void injectForIdentifyDetailActivity(IdentifyDetailActivity identifyDetailActivity) {
      injectIdentifyDetailActivity(identifyDetailActivity);

    }

    @Override
    public void injectForScannerSplashActivity(ScannerSplashActivity scannerSplashActivity) {
      injectScannerSplashActivity(scannerSplashActivity);

    }

    @Override
    public void injectForScanGuideActivity(ScanGuideActivity scanGuideActivity) {

    }

    @Override
    public void injectForSimpleCameraExActivity(SimpleCameraExActivity simpleCameraExActivity) {

    }

    @Override
    public void injectForScannerHotActivity(ScannerHotActivity scannerHotActivity) {

    }

    @Override
    public void injectForWebViewCountActivity(WebViewCountActivity webViewCountActivity) {

    }

    @Override
    public void injectForToolsMd5Activity(ToolsMd5Activity toolsMd5Activity) {

    }

    @Override
    public void injectForToolsLinkToTextActivity(ToolsLinkToTextActivity toolsLinkToTextActivity) {
      injectToolsLinkToTextActivity(toolsLinkToTextActivity);

    }

    @Override
    public void injectForToolsLinkToTextShowActivity(
        ToolsLinkToTextShowActivity toolsLinkToTextShowActivity) {

    }

    @Override
    public void injectForIdentDetailActivity(IdentDetailActivity identDetailActivity) {

    }

    @Override
    public void injectForIdentResultActivity(IdentResultActivity identResultActivity) {
      injectIdentResultActivity(identResultActivity);

    }

    @Override
    public void injectForToolsRemoveLogoActivity(
        ToolsRemoveLogoActivity toolsRemoveLogoActivity) {
      injectToolsRemoveLogoActivity(toolsRemoveLogoActivity);

    }

    @Override
    public void injectForDocumentSingleDetailActivity(
        DocumentSingleDetailActivity documentSingleDetailActivity) {
      injectDocumentSingleDetailActivity(documentSingleDetailActivity);

    }

    @Override
    public void injectForDocumentChangeActivity(
        DocumentChangeActivity documentChangeActivity) {

    }

    @Override
    public void injectForDocumentMoveActivity(DocumentMoveActivity documentMoveActivity) {

    }

    @Override
    public void injectForRetainPopActivity(RetainPopActivity retainPopActivity) {
      injectRetainPopActivity(retainPopActivity);

    }

    /**
     * Shares the presenter type with VipCenterActivity but not the instance, and gets no package
     * adapter.
     */
    @Override
    public void injectForSingleVipCenterActivity(
        SingleVipCenterActivity singleVipCenterActivity) {
      injectSingleVipCenterActivity(singleVipCenterActivity);

    }

    /**
     * The four login screens split two ways: YQBLoginActivity, CSRingLoginActivity and
     * CSRingNewLoginSendCodeActivity get a BaseLoginPresenter, while CSRingNewLoginActivity gets a
     * RingInfoPresenter.
     */
    @Override
    public void injectForYQBLoginActivity(YQBLoginActivity arg0) {
      injectYQBLoginActivity(arg0);

    }

    @Override
    public void injectForCSRingNewLoginActivity(CSRingNewLoginActivity arg0) {
      injectCSRingNewLoginActivity(arg0);

    }

    @Override
    public void injectForCSRingLoginActivity(CSRingLoginActivity arg0) {
      injectCSRingLoginActivity(arg0);

    }

    @Override
    public void injectForCSRingNewLoginSendCodeActivity(
        CSRingNewLoginSendCodeActivity arg0) {
      injectCSRingNewLoginSendCodeActivity(arg0);

    }

    @Override
    public void injectForCSMusicRingActivity(CSMusicRingActivity arg0) {

    }

    @Override
    public void injectForCSTelbeToActivity(CSTelbeToActivity arg0) {

    }

    @Override
    public void injectForCSReloadingSpecialListActivity(
        CSReloadingSpecialListActivity arg0) {
      injectCSReloadingSpecialListActivity(arg0);

    }

    @Override
    public void injectForCSReloadingSpecialDetailsActivity(
        CSReloadingSpecialDetailsActivity arg0) {
      injectCSReloadingSpecialDetailsActivity(arg0);

    }

    @Override
    public void injectForMelreTixActivity(MelreTixActivity arg0) {
      injectMelreTixActivity(arg0);

    }

    @Override
    public void injectForCSSetUpActivity(CSSetUpActivity arg0) {
      injectCSSetUpActivity(arg0);

    }

    @Override
    public void injectForCSSubscribeManagerActivity(CSSubscribeManagerActivity arg0) {

    }

    /**
     * This override and the three after it are named injectX rather than injectForX, matching the
     * contract's own method names. None of them delegates to a helper, so these four activities
     * receive nothing.
     */
    @Override
    public void injectCSSetWallPagerVIPRemindActivity(CSSetWallPagerVIPRemindActivity arg0) {

    }

    @Override
    public void injectCSSetWallPagerPayActivity(CSSetWallPagerPayActivity arg0) {

    }

    @Override
    public void injectCSSetCallShowPayActivity(CSSetCallShowPayActivity arg0) {

    }

    @Override
    public void injectCSSetCallShowVIPRemindActivity(CSSetCallShowVIPRemindActivity arg0) {

    }

    @Override
    public void injectForCSContactServiceActivity(CSContactServiceActivity arg0) {

    }

    @Override
    public void injectForCSCustomUserCommentActivity(CSCustomUserCommentActivity arg0) {
      injectCSCustomUserCommentActivity(arg0);

    }

    @Override
    public void injectForCSUserReportActivity(CSUserReportActivity arg0) {
      injectCSUserReportActivity(arg0);

    }

    @Override
    public void injectForCSPermissionActivity(CSPermissionActivity arg0) {
      injectCSPermissionActivity(arg0);

    }

    @Override
    public void injectForCSFilingInfoActivity(CSFilingInfoActivity arg0) {
      injectCSFilingInfoActivity(arg0);

    }

    @Override
    public void injectForCSRingBusinessActivity(CSRingBusinessActivity arg0) {

    }

    @Override
    public void injectForCSGuidePageActivity(CSGuidePageActivity arg0) {
      injectCSGuidePageActivity(arg0);

    }

    @Override
    public void injectForCSSplashVipCenterActivity(
        CSSplashVipCenterActivity arg0) {
      injectCSSplashVipCenterActivity(arg0);

    }

    @Override
    public void injectForCSVIPCenterActivity(CSVIPCenterActivity arg0) {
      injectCSVIPCenterActivity(arg0);

    }

    @Override
    public void injectForCSVIPCenterExActivity(CSVIPCenterExActivity arg0) {
      injectCSVIPCenterExActivity(arg0);

    }

    @Override
    public void injectForCSExperienceVipActivity(CSExperienceVipActivity arg0) {
      injectCSExperienceVipActivity(arg0);

    }

    @Override
    public void injectForCSVipH5Activity(CSVipH5Activity arg0) {
      injectCSVipH5Activity(arg0);

    }

    /**
     * Returns a ViewModelCBuilder bound only to the retained and root components, not to this
     * activity. The caller must set both the SavedStateHandle and the view-model lifecycle before
     * build().
     */
    @Override
    public JuJGDTKXDhnS7TLHHuot.GMTcMhKcqoMFTDqISwtS FtiJJHigG7Hdww7Ih7WT() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * New ViewCBuilder per call, carrying this activity component so views built from it sit under
     * it.
     */
    @Override
    public JuJGDTKXDhnS7TLHHuot.qtH8G77HcwnqFSG8cwDu GWnw4JGh47R8gS48wguq() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New FragmentCBuilder per call; every fragment component built from it has this activity
     * component as its parent.
     */
    @Override
    public JuJGDTKXDhnS7TLHHuot.FIySGHdKL4RIKThhg8iR_2 LdWgXunoXSu4GJXHFRGK() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Same call as SingletonCImpl.dcGnKsLLXgJRGF7sWIJc, typed here as a set of strings. The
     * factory method below makes that call again rather than going through this method.
     */
    @Override
    public Set<String> s47KLnwH8JJdXton88yI() {
      return yhwJHWLG8FJiSIHhyWci_2.XqiXRghHhIKRSTynyhnL();
    }

    /**
     * Builds Hilt's InternalFactoryFactory from the set returned by
     * yhwJHWLG8FJiSIHhyWci_2.XqiXRghHhIKRSTynyhnL() and a fresh ViewModelCBuilder. Each call
     * creates a new factory-factory and a new builder, and FragmentCImpl reaches this same method.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory uWnDFDKKFLsLXouJhcJT() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(yhwJHWLG8FJiSIHhyWci_2.XqiXRghHhIKRSTynyhnL(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * AdapterInjector.injectMember is how most activity helpers here set their presenter;
     * MainActivity gets a new MainPresenter on each call.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final MainActivity injectMainActivity(MainActivity instance) {
      AdapterInjector.injectMember(instance, new MainPresenter());
      return instance;
    }

    /**
     * Presenter first, then a new MemberPackageHorizontalAdapter through
     * BaseVipCenterMembersInjector. CSVIPCenterActivity and CSVipH5Activity follow the same two
     * steps with their own presenters.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final VipCenterActivity injectVipCenterActivity(VipCenterActivity instance) {
      AdapterInjector.injectMember(instance, new VipCenterPresenter());
      BaseVipCenterMembersInjector.injectMemberPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CountResultActivity injectCountResultActivity(CountResultActivity instance) {
      AdapterInjector.injectMember(instance, new CountPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final IdentifyResultActivity injectIdentifyResultActivity(IdentifyResultActivity instance) {
      AdapterInjector.injectMember(instance, new ObjectIdentifyPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final IdentifyDetailActivity injectIdentifyDetailActivity(IdentifyDetailActivity instance) {
      AdapterInjector.injectMember(instance, new IdentifyDetailPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final ScannerSplashActivity injectScannerSplashActivity(ScannerSplashActivity instance) {
      AdapterInjector.injectMember(instance, new ScannerPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final ToolsLinkToTextActivity injectToolsLinkToTextActivity(
        ToolsLinkToTextActivity instance) {
      AdapterInjector.injectMember(instance, new LinkToTextPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final IdentResultActivity injectIdentResultActivity(IdentResultActivity instance) {
      AdapterInjector.injectMember(instance, new IdentifyPhotoResultPresenter());
      return instance;
    }

    /**
     * ToolsRemoveLogoActivity is given a ParseLinkPresenter, while ToolsLinkToTextActivity above
     * gets a LinkToTextPresenter; both types come from the ocr.linktotext package.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final ToolsRemoveLogoActivity injectToolsRemoveLogoActivity(
        ToolsRemoveLogoActivity instance) {
      AdapterInjector.injectMember(instance, new ParseLinkPresenter());
      return instance;
    }

    /**
     * Sets only an adapter, through DocumentSingleAdapterInjector; no presenter is assigned for
     * this screen here.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final DocumentSingleDetailActivity injectDocumentSingleDetailActivity(
        DocumentSingleDetailActivity instance) {
      DocumentSingleAdapterInjector.injectAdapter(instance, new DocumentSingleAdapter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final RetainPopActivity injectRetainPopActivity(RetainPopActivity instance) {
      AdapterInjector.injectMember(instance, new RetainPopPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final SingleVipCenterActivity injectSingleVipCenterActivity(
        SingleVipCenterActivity instance) {
      AdapterInjector.injectMember(instance, new VipCenterPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CouponPopActivity injectCouponPopActivity(CouponPopActivity instance) {
      AdapterInjector.injectMember(instance, new CouponPayPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSSplashVipCenterActivity injectCSSplashVipCenterActivity(
        CSSplashVipCenterActivity instance) {
      AdapterInjector.injectMember(instance, new SplashVipPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSVIPCenterActivity injectCSVIPCenterActivity(CSVIPCenterActivity instance) {
      AdapterInjector.injectMember(instance, new CSVIPCenterPresenter());
      BaseVipCenterMembersInjector.injectMemberPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSVIPCenterExActivity injectCSVIPCenterExActivity(CSVIPCenterExActivity instance) {
      AdapterInjector.injectMember(instance, new CSVIPCenterExPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSExperienceVipActivity injectCSExperienceVipActivity(CSExperienceVipActivity instance) {
      AdapterInjector.injectMember(instance, new CSExperienceVipPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSVipH5Activity injectCSVipH5Activity(CSVipH5Activity instance) {
      AdapterInjector.injectMember(instance, new CSVipH5Presenter());
      BaseVipCenterMembersInjector.injectMemberPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    /**
     * BaseLoginPresenter is generic and is created with the diamond, so its type argument is
     * inferred from the parameter type of AdapterInjector.injectMember.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final YQBLoginActivity injectYQBLoginActivity(YQBLoginActivity instance) {
      AdapterInjector.injectMember(instance, new BaseLoginPresenter<>());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSRingNewLoginActivity injectCSRingNewLoginActivity(CSRingNewLoginActivity instance) {
      AdapterInjector.injectMember(instance, new RingInfoPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSRingNewLoginSendCodeActivity injectCSRingNewLoginSendCodeActivity(
        CSRingNewLoginSendCodeActivity instance) {
      AdapterInjector.injectMember(instance, new BaseLoginPresenter<>());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSRingLoginActivity injectCSRingLoginActivity(CSRingLoginActivity instance) {
      AdapterInjector.injectMember(instance, new BaseLoginPresenter<>());
      return instance;
    }

    /**
     * The only activity helper that sets its presenter through PresenterInjector instead of
     * AdapterInjector. The adapter is a CSReloadingAdapter set through BaseAdapterInjector.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSReloadingSpecialDetailsActivity injectCSReloadingSpecialDetailsActivity(
        CSReloadingSpecialDetailsActivity instance) {
      PresenterInjector.injectMember(instance, new MaterialPagePresenter());
      BaseAdapterInjector.injectAdapter(instance, new CSReloadingAdapter());
      return instance;
    }

    /**
     * Sets an adapter only, through ReloadingAdapterInjector; this screen gets no presenter from
     * this component.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSReloadingSpecialListActivity injectCSReloadingSpecialListActivity(
        CSReloadingSpecialListActivity instance) {
      ReloadingAdapterInjector.injectAdapter(instance, new CSReloadingSpecialListAdapter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final MelreTixActivity injectMelreTixActivity(MelreTixActivity instance) {
      AdapterInjector.injectMember(instance, new PreviewListPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSSetUpActivity injectCSSetUpActivity(CSSetUpActivity instance) {
      AdapterInjector.injectMember(instance, new CsSetUpPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSCustomUserCommentActivity injectCSCustomUserCommentActivity(
        CSCustomUserCommentActivity instance) {
      AdapterInjector.injectMember(instance, new CSCustomUserCommentPresenter());
      return instance;
    }

    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSUserReportActivity injectCSUserReportActivity(CSUserReportActivity instance) {
      AdapterInjector.injectMember(instance, new UserReportPresenter());
      return instance;
    }

    /**
     * Adapter only: CSPermissionActivity receives a new CSPermissionAdapter through
     * CSPermissionActivityMembersInjector and no presenter.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSPermissionActivity injectCSPermissionActivity(CSPermissionActivity instance) {
      CSPermissionActivityMembersInjector.injectAdapter(instance, new CSPermissionAdapter());
      return instance;
    }

    /**
     * Presenter then adapter, each through a different injector: FilingInfoPresenter via
     * AdapterInjector, CSFilingInfoAdapter via CSFilingInfoActivityMembersInjector.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSFilingInfoActivity injectCSFilingInfoActivity(CSFilingInfoActivity instance) {
      AdapterInjector.injectMember(instance, new FilingInfoPresenter());
      CSFilingInfoActivityMembersInjector.injectAdapter(instance, new CSFilingInfoAdapter());
      return instance;
    }

    /**
     * Adapter only, set through GuidePageActivity_MembersInjector with a new
     * CSGuideIndicatorAdapter.
     */
    @t8RDcgyFnIF7H7hdow4F.uWnDFDKKFLsLXouJhcJT_2
    public final CSGuidePageActivity injectCSGuidePageActivity(CSGuidePageActivity instance) {
      GuidePageActivity_MembersInjector.injectCSGuideIndicatorAdapter(instance, new CSGuideIndicatorAdapter());
      return instance;
    }
  }

  /**
   * Builder for the view-with-fragment component. Its four parent references are fixed by the
   * constructor, while the view is set afterwards through the setter; build() reads that field, so
   * the setter must be called first for a view to be passed on.
   */
  public static final class ViewWithFragmentCBuilder implements AppHiltComponents.ViewWithFragmentC.Builder {
    /**
     * Filled only by the setter below and null until then.
     */
    public View view;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Stores the value returned by J7LTMgttSncGoIgdXFyK.TL7tggG7IiIHqySM4Sww(view) and returns
     * this builder, so a chain such as builder.uWnDFDKKFLsLXouJhcJT(v).build() works.
     */
    @Override
    public ViewWithFragmentCBuilder uWnDFDKKFLsLXouJhcJT(View view) {
      this.view = uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.TL7tggG7IiIHqySM4Sww(view);
      return this;
    }

    /**
     * Passes the view field and View.class to J7LTMgttSncGoIgdXFyK.uWnDFDKKFLsLXouJhcJT before
     * constructing. Each call makes a new ViewWithFragmentCImpl, even when build() is called twice
     * on the same builder.
     */
    @Override
    public AppHiltComponents.ViewWithFragmentC build() {
      uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.uWnDFDKKFLsLXouJhcJT(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as ViewWithFragmentCBuilder without the fragment level: parents come in through the
   * constructor and the View through the setter.
   */
  public static final class ViewCBuilder implements AppHiltComponents.ViewC.Builder {
    public View view;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder uWnDFDKKFLsLXouJhcJT(View view) {
      this.view = uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.TL7tggG7IiIHqySM4Sww(view);
      return this;
    }

    /**
     * Hands the view field and View.class to the helper before building; the resulting ViewCImpl
     * does not keep the view.
     */
    @Override
    public AppHiltComponents.ViewC build() {
      uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.uWnDFDKKFLsLXouJhcJT(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds fragment components. The fragment must be set through uWnDFDKKFLsLXouJhcJT before
   * build(), which reads the field.
   */
  public static final class FragmentCBuilder implements AppHiltComponents.FragmentC.Builder {
    public Fragment fragment;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder uWnDFDKKFLsLXouJhcJT(Fragment fragment) {
      this.fragment = uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.TL7tggG7IiIHqySM4Sww(fragment);
      return this;
    }

    /**
     * Each build() creates a new FragmentCImpl under the same activity component, so two fragments
     * of one activity get distinct fragment components with a shared parent.
     */
    @Override
    public AppHiltComponents.FragmentC build() {
      uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.uWnDFDKKFLsLXouJhcJT(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects the two inputs a view-model component is built from. Unlike the activity, fragment
   * and view builders it has no activity reference, so a view-model component hangs off the
   * retained component.
   */
  public static final class ViewModelCBuilder implements AppHiltComponents.ViewModelC.Builder {
    public SavedStateHandle savedStateHandle;

    public gcTKuMoSGdhotooKwJSX.RohoScIcutIMIcLnHyyG_2 viewModelLifecycle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Both fields go through the helper with their classes, handle first and lifecycle second,
     * before the component is constructed; ViewModelCImpl receives both but keeps neither.
     */
    @Override
    public AppHiltComponents.ViewModelC build() {
      uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.uWnDFDKKFLsLXouJhcJT(savedStateHandle, SavedStateHandle.class);
      uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.uWnDFDKKFLsLXouJhcJT(viewModelLifecycle, gcTKuMoSGdhotooKwJSX.RohoScIcutIMIcLnHyyG_2.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    /**
     * Stores the handle returned from the helper and returns this builder. The two setters can be
     * called in either order, since build() reads both fields only when it runs.
     */
    @Override
    public ViewModelCBuilder TL7tggG7IiIHqySM4Sww(SavedStateHandle handle) {
      this.savedStateHandle = uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.TL7tggG7IiIHqySM4Sww(handle);
      return this;
    }

    /**
     * Stores the lifecycle returned from the helper and returns this builder; it must be called
     * before build(), which reads this field.
     */
    @Override
    public ViewModelCBuilder uWnDFDKKFLsLXouJhcJT(gcTKuMoSGdhotooKwJSX.RohoScIcutIMIcLnHyyG_2 viewModelLifecycle) {
      this.viewModelLifecycle = uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.TL7tggG7IiIHqySM4Sww(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Builds service components from the root reference and a Service supplied through the setter.
   */
  public static final class ServiceCBuilder implements AppHiltComponents.ServiceC.Builder {
    public Service service;

    public final SingletonCImpl singletonCImpl;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder uWnDFDKKFLsLXouJhcJT(Service service) {
      this.service = uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.TL7tggG7IiIHqySM4Sww(service);
      return this;
    }

    /**
     * Passes the service field and Service.class to the helper, then builds a ServiceCImpl that
     * keeps only the root reference.
     */
    @Override
    public AppHiltComponents.ServiceC build() {
      uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.uWnDFDKKFLsLXouJhcJT(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * View-model component. It stores its two ancestors and exposes a single map from string keys to
   * providers of ViewModel.
   */
  public static final class ViewModelCImpl extends AppHiltComponents.ViewModelC {
    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Returns whatever WoIscsc4XRwRhhT7HRon_2.nswgKwTnKWgDiRJgDtFc() yields; no view-model
     * providers are declared in this class itself.
     */
    @Override
    public Map<String, i4FwX7o4T8qHwg7GFquW.FIySGHdKL4RIKThhg8iR_2<ViewModel>> uWnDFDKKFLsLXouJhcJT() {
      return WoIscsc4XRwRhhT7HRon_2.nswgKwTnKWgDiRJgDtFc();
    }

    /**
     * The SavedStateHandle and lifecycle that ViewModelCBuilder.build() requires are accepted here
     * but not stored.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam,
        gcTKuMoSGdhotooKwJSX.RohoScIcutIMIcLnHyyG_2 viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Builds activity components. The parents come from ActivityRetainedCImpl, and the activity must
   * be set through the setter before build().
   */
  public static final class ActivityCBuilder implements AppHiltComponents.ActivityC.Builder {
    public Activity activity;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Passes the activity field and Activity.class to the helper, then builds a new ActivityCImpl;
     * calling build() twice yields two activity components sharing one retained parent.
     */
    @Override
    public AppHiltComponents.ActivityC build() {
      uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.uWnDFDKKFLsLXouJhcJT(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }

    /**
     * Stores the helper's return value for the activity and returns this builder for chaining;
     * build() relies on this having been called first.
     */
    @Override
    public ActivityCBuilder uWnDFDKKFLsLXouJhcJT(Activity activity) {
      this.activity = uFdTGnXMKohq7LHD78y8.J7LTMgttSncGoIgdXFyK.TL7tggG7IiIHqySM4Sww(activity);
      return this;
    }
  }

  /**
   * Service component. It keeps only the root reference, and the Service it is built with is
   * dropped.
   */
  public static final class ServiceCImpl extends AppHiltComponents.ServiceC {
    public final ServiceCImpl serviceCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Builder with no inputs besides the root, so build() can be called right away. Each call
   * creates a new ActivityRetainedCImpl together with its own lifecycle provider.
   */
  public static final class ActivityRetainedCBuilder implements AppHiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppHiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
// CHECKSTYLE:ON
