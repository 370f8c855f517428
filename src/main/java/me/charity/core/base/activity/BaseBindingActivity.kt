/*
 * Base activity that inflates a ViewBinding of type VB and, unless isCreateBaseTitleBar returns
 * false, places its root in a vertical layout under a white TitleBar. onCreate runs its steps in a
 * fixed order: status bar setup, ARouter injection, optional EventBus registration, the launcher,
 * binding inflation, setContentView and a back-press callback. Subclasses control it through open
 * hooks, get a loading view that is created lazily, and receive AdEvent messages through
 * overridable subscriber methods.
 */
package me.charity.core.base.activity

import binding.BindingInflater

import launcher.ActivityLauncher

import com.hjq.bar.OnTitleBarListener

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar

import com.alibaba.android.arouter.launcher.ARouter

import loading.LoadingView
import loading.LoadingViewFactory

import ads.event.AdEvent

import app.core.ext.getViewColor
import app.core.ext.getViewDimension
import app.core.ext.getViewDimensionPixelSize

import java.util.Locale

import me.charity.core.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视图绑定的基类 Activity，并支持公共 TitleBar 布局。
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener, OnTitleBarListener {
    /**
     * Assigned in onCreate before setContentView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    private var mBaseTitleBar: TitleBar? = null
    /**
     * Created on the first showLoadingView call and reused after that.
     */
    private var mLoadingView: LoadingView? = null
    lateinit var mStartActivityLauncher: ActivityLauncher


    /**
     * Return true to consume the back press; the default false lets the callback registered in
     * onCreate finish the activity.
     */
    open fun handleBackPressed(): Boolean {
        return false
    }

    open fun isCanShowHotSplash(): Boolean {
        return true;
    }

    /**
     * 创建默认的 TitleBar。
     */
    private fun createBaseTitleBar(): TitleBar {
        // Builds the default bar with a white background, a 26dp square back icon, a dark 18sp
        // title and no bottom line, and sends its clicks to this activity.
        val titleBar = TitleBar(this)
        titleBar.setBackgroundColor(titleBar.getViewColor(R.color.white))
        titleBar.setLeftIcon(R.mipmap.cs_ic_black_finish)
        titleBar.setLeftIconSize(
            titleBar.getViewDimensionPixelSize(
                R.dimen.dp_26
            ), titleBar.getViewDimensionPixelSize(R.dimen.dp_26)
        )
        titleBar.setTitleColor(titleBar.getViewColor(R.color.c_333333))
        titleBar.setTitleSize(0, titleBar.getViewDimension(R.dimen.sp_18))
        titleBar.setTitleStyle(1)
        titleBar.setLineVisible(false)
        titleBar.setOnTitleBarListener(this)
        // Stored so createBaseView can hand it to ImmersionBar and setBaseTitleName can update it.
        mBaseTitleBar = titleBar
        return titleBar
    }

    fun getBaseTitleBar(): TitleBar? {
        return mBaseTitleBar
    }


    /**
     * 创建带公共 TitleBar 的根布局
     */
    private fun createBaseView(): View {
        val rootLayout = LinearLayoutCompat(this)
        rootLayout.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootLayout.orientation = LinearLayoutCompat.VERTICAL
        // The bar sits at the top with a fixed 48dp height, and the content is added below it with
        // MATCH_PARENT height.
        rootLayout.addView(
            createBaseTitleBar(),
            ViewGroup.LayoutParams.MATCH_PARENT,
            rootLayout.getViewDimensionPixelSize(R.dimen.dp_48)
        )

        // Depends on createBaseTitleBar having run just above; otherwise mBaseTitleBar would still
        // be null.
        ImmersionBar.setTitleBar(this, mBaseTitleBar)
        ImmersionBar.with(this, false).apply { statusBarDarkFont(true) }.init();
        // mBinding must already be inflated, so onCreate calls this only after
        // BindingInflater.inflate.
        rootLayout.addView(
            mBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return rootLayout
    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value each time to
     * keep register and unregister paired.
     */
    open fun isRegisterEventBus(): Boolean {
        return false;
    }

    private fun setLocale() {
        val locale = Locale("en")
        val config = resources.configuration;
        config.setLocale(locale);
        createConfigurationContext(config)
    }

    fun setBaseTitleName(titleName: String) {
        mBaseTitleBar?.setTitle(titleName)
    }

    open fun isCreateBaseTitleBar(): Boolean {
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply { init() }.init();

        ARouter.getInstance().inject(this)
        // EventBus rejects subscribers that have no @Subscribe methods; the four AdEvent handlers
        // below give every subclass some.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        mStartActivityLauncher = ActivityLauncher(this)
        mBinding = BindingInflater.inflate(this, layoutInflater)
        // Calls super.setContentView with either the title-bar wrapper or the bare binding root,
        // depending on isCreateBaseTitleBar.
        super.setContentView(if (isCreateBaseTitleBar()) createBaseView() else mBinding.root)
        // 在 Activity 中添加 OnBackPressedCallback
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LogUtils.e("OnBackPressed handleOnBackPressed" )
                if (!handleBackPressed()) {
                    finish()
                }
            }
        })
    }

    public override fun onDestroy() {
        super.onDestroy()
        mBaseTitleBar?.setOnTitleBarListener(null)
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    public override fun attachBaseContext(newBase: Context) {
        val newConfig = newBase.getResources().getConfiguration()
        // Fixes fontScale at 1 so sp-based text sizes ignore the user's system font size setting.
        newConfig.fontScale = 1f
        val newContext = newBase.createConfigurationContext(newConfig)
        super.attachBaseContext(newContext)
    }


    /**
     * 点击事件监听器
     */
    override fun onClick(view: View) {

    }



    fun showLoadingView(description: String?) {
        showLoadingView(description, true)
    }

    fun showLoadingView(description: String?, cancelable: Boolean) {
        if (mLoadingView == null) {
            mLoadingView = LoadingViewFactory.default.getLoadingView()
        }
        mLoadingView?.showLoading(this,description,cancelable)

    }

    fun hideLoadingView() {
        mLoadingView?.hideLoading()
    }

    /**
     * Tapping the title bar's left icon closes the activity, the same as an unconsumed back press.
     */
    override fun onLeftClick(bar: TitleBar?) {
        finish()
    }

    override fun onTitleClick(bar: TitleBar?) {

    }

    override fun onRightClick(bar: TitleBar?) {

    }

    /**
     * 为控件设置单击事件监听器
     */
    private fun setOnClickListener(listener: View.OnClickListener, vararg views: View) {
        for (view in views) {
            view.setOnClickListener(listener)
        }
    }

    /**
     * 为控件添加单击事件监听器
     */
    fun addOnClickListener(vararg views: View) {
        // Sends clicks on the given views to this activity's onClick, which subclasses override
        // and branch on by view id.
        setOnClickListener(this, *views)
    }

    /**
     * Empty AdEvent handlers for subclasses to override. They are called only when
     * isRegisterEventBus returns true, on the main thread or a background thread, and the sticky
     * variants also get the latest sticky event when the activity registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: AdEvent) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: AdEvent) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun stickyMessageEventBusMain(messageEvent: AdEvent) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    open fun stickyMessageEventBusBackground(messageEvent: AdEvent) {
    }

    fun postEventBus(messageEvent: AdEvent, sticky: Boolean = false) {
        // EventBus keeps a sticky event and replays it to later sticky subscribers; postSticky
        // already delivers it once, so the early return avoids posting it a second time as a
        // normal event.
        sticky.let {
            if (it) {
                // 发送一个粘性类型的事件
                EventBus.getDefault().postSticky(messageEvent)
                return
            }
            EventBus.getDefault().post(messageEvent)
        }
    }
}
