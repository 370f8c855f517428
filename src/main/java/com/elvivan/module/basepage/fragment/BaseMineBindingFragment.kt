/*
 * Provides shared behavior for a "mine" page fragment whose subclass supplies the views and an
 * optional list adapter through abstract and open properties. On first visibility it wires click
 * handlers on whichever views are non-null, and numeric list item types map to the same actions as
 * the matching standalone views. A lazily created CSBaseMineApiManager reports back through five
 * listener callbacks, each routed to an open handler that parses a JSON string with Gson and then
 * shows or hides views and list items. Menu visibility is recomputed from UserInfoManager and
 * CSLocalFlagMMKVUtil flags in initViews and after user info arrives.
 */
package com.elvivan.module.basepage.fragment

import com.lxj.xpopup.XPopup
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.core.ext.navigateFragmentAndFinish
import app.core.ext.setGoneIf
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import app.servicecenter.ServiceCenterApi
import app.servicecenter.chat.startChat
import app.imageloader.SwitchConfigManager
import com.google.gson.Gson
import app.servicecenter.ServiceCenterUtil
import toast.ToastUtils2
import app.user.UserInfoManager
import aspect.annotation.ClickTrace
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.lib_common_new.bean.SubscribeInfo
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import com.elvivan.lib_common_new.widget.dialog.MessageXPopup
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.module.basepage.bean.BaseMineListBean
import com.elvivan.module.basepage.bean.NormalSubscribeStatusBean
import com.elvivan.module.basepage.util.CSBaseMineApiManager
import me.charity.core.base.fragment.BaseBindingFragment

@Suppress("unused")
abstract class BaseMineBindingFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    /**
     * Ring goods type from the last subscription result, sent with the unsubscribe URL to the
     * unsubscribe page; stays 0 until onSubscribeResult runs.
     */
    private var goodsType = 0
    /**
     * Built on first use of apiManager, so the manager and its listener exist only once a click or
     * onVisible needs them. Each listener callback forwards to an open handler of this fragment,
     * so subclasses change response handling by overriding those handlers rather than the
     * listener.
     */
    private val handler: Lazy<CSBaseMineApiManager> = lazy {
        CSBaseMineApiManager(this).apply {
            setListener(object : CSBaseMineApiManager.MineApiListener {
                override fun onResult(result: String) {
                    showAppUpdate(result)
                }

                override fun onFailure(result: String?) {
                    handleUserInfo(result)
                }

                override fun onSuccess(result: String) {
                    // The label makes the call target the fragment's method instead of any
                    // same-named member of the listener or of the api manager receiver in scope.
                    this@BaseMineBindingFragment.onSubscribeResult(result)
                }

                override fun onFinish() {
                    onApiFinish()
                }

                override fun onWarning(result: String?) {
                    handleNormalSubscribeStatus(result)
                }
            })
        }
    }
    private val apiManager get() = handler.value
    /**
     * Null until a subscription result supplies one; both the unsubscribe view and list item type
     * 2 pass its current value.
     */
    private var unsubscribeUrl: String? = null

    /**
     * Applies the login and subscription flags to the views and list before any server data
     * arrives.
     */
    override fun initViews() {
        refreshMenuItems()
    }

    /**
     * Every handler uses a safe call, so a subclass that returns null for a view simply gets no
     * listener for it.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        vipView?.setOnClickListener {
            ServiceCenterUtil.userOperateService?.startToVip(
                requireActivity(), bundleOf("orderFrom" to "mine")
            )
        }
        autoLoginView?.setOnClickListener {
            ServiceCenterUtil.userOperateService?.startToAutoLogin(
                requireActivity()
            )
        }
        cancelAccountView?.setOnClickListener {
            showCancelAccountDialog()
        }
        retryView?.setOnClickListener {
            apiManager.checkAppUpdate()
        }
        commonProblemView?.setOnClickListener {
            navigateFragmentAndFinish("/servicecenter/mine/CommonProblemActivity")
        }
        unsubscribeView?.setOnClickListener {
            ServiceCenterUtil.userOperateService?.startToRingUnSubscribePage(
                requireActivity(),
                bundleOf(
                    "unSubscribe_Url" to unsubscribeUrl,
                    "goodsType" to goodsType
                )
            )
        }
        // Hidden unless the switch config enables the subscribe manager;
        // handleNormalSubscribeStatus may change this again when the api reports.
        loginView?.setGoneIf(!SwitchConfigManager.isShowSubscribeManager)
        loginView?.setOnClickListener {
            ServiceCenterUtil.userOperateService?.openSubscribeManager(requireActivity())
        }
        logoutView?.setOnClickListener {
            showLogoutDialog()
        }
        contactServiceView?.setGoneIf(!SwitchConfigManager.isFeedBackPageShow)
        contactServiceView?.setOnClickListener {
            toContactServicePage()
        }
        helpView?.setOnClickListener {
            navigateFragmentAndFinish(
                "/servicecenter/mine/HelpAndServiceActivity",
                bundleOf("title" to helpTitle)
            )
        }
        webViewEntryView?.setOnClickListener {
            // Page id 6 here carries the subclass's webViewTitle, while list item 11 opens the
            // same page id without a title.
            ServiceCenterUtil.userOperateService?.openPage(
                requireActivity(),
                6,
                bundleOf("title" to webViewTitle)
            )
        }
        // Registers item clicks, then hides items 9 and 3 when their switches are off, or asks the
        // subclass to add them when the switch is on and the item is absent.
        listAdapter?.run {
            setOnItemClickListener { _, _, position -> onItemListClick(position) }
            setItemVisible(9, SwitchConfigManager.isFeedBackPageShow)
            setItemVisible(3, SwitchConfigManager.isShowSubscribeManager)
        }
        filingInfoView?.setOnClickListener {
            navigateFragmentAndFinish("/servicecenter/mine/FilingInfoActivity")
        }
    }

    /**
     * Fed by the api manager's onFailure callback. The parsed UserInfoBean is passed to
     * saveUserInfo even when the parse yields null, but the menu refresh runs only for a non-null
     * user; requests are cancelled afterward in both cases.
     */
    open fun handleUserInfo(result: String?) {
        val userInfo = UserInfoBean::class.java.let {
            Gson().fromJson(result, it)
        }
        UserInfoManager.saveUserInfo(userInfo)
        if (userInfo != null) {
            refreshMenuItems()
        }
        apiManager.cancelRequests()
    }

    /**
     * The message listener receives true for the confirm button, which calls logout; any other
     * answer just closes the popup, which is destroyed on dismiss.
     */
    open fun showLogoutDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asCustom(MessageXPopup(requireActivity()).apply {
                setDialogTexts("提示", "确定退出登录吗？", "取消", "退出登录")
                setOnMessageClickListener {
                    if (it) {
                        ServiceCenterUtil.userOperateService?.logout()
                    }
                }
            })
            .show()
    }

    open fun showCancelAccountDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asCustom(MessageXPopup(requireActivity()).apply {
                setDialogTexts("提示", "确定注销账户吗？", "取消", "注销账户")
                setOnMessageClickListener {
                    if (it) {
                        // Confirming only requests the account close here. Anything further depends
                        // on the callbacks of the api manager.
                        apiManager.closeAccount()
                    }
                }
            })
            .show()
    }

    // Hiding removes the first item of this type; showing asks the subclass to add it when it is missing.
    private fun setItemVisible(type: Int, state: Boolean) {
        if (listAdapter == null) return
        var contain = false
        // The loop reads a copy, so removing from the adapter's data does not shift the indices
        // being read; the break stops after the first removal, so later entries of the same type
        // stay.
        val list = ArrayList<BaseMineListBean>()
        list.addAll(listAdapter!!.data)
        for (index in list.indices) {
            if (list[index].type == type) {
                if (!state) {
                    listAdapter!!.data.removeAt(index)
                    listAdapter!!.notifyItemRemoved(index)
                    break
                }
                // Reached only when state is true, since a hide breaks first. Example: type 3
                // found at index 2 with state true sets contain, so onAddItem is not called.
                contain = true
            }
        }
        if (state && !contain) {
            onAddItem(type)
        }
    }

    /**
     * Default does nothing, so showing a type that is missing from the list has no effect unless a
     * subclass inserts the item here.
     */
    open fun onAddItem(type: Int) {

    }

    private fun refreshMenuItems() {
        // Item 1, the vip entry, shows only when the user is neither a ring subscriber nor
        // long-life; either flag true hides it.
        setItemVisible(1, !CSLocalFlagMMKVUtil.isSubscribeRing && !UserInfoManager.isLongLife)
        // Item 4 shows only when logged in, while items 5 and 6 show only when logged out.
        setItemVisible(4, UserInfoManager.isLogin)
        setItemVisible(5, !UserInfoManager.isLogin)
        setItemVisible(6, !UserInfoManager.isLogin)
        // The standalone vipView follows the same rule as item 1 and is gone when either flag is
        // true.
        vipView?.setGoneIf(CSLocalFlagMMKVUtil.isSubscribeRing || UserInfoManager.isLongLife)
        autoLoginView?.setGoneIf(!UserInfoManager.isLogin)
        logoutView?.setGoneIf(UserInfoManager.isLogin)
        cancelAccountView?.setGoneIf(UserInfoManager.isLogin)
    }

    /**
     * Fed by onSuccess. Stores the ring status locally so later refreshMenuItems calls use it, and
     * keeps the URL and goods type for the unsubscribe actions.
     */
    open fun onSubscribeResult(result: String) {
        val subscribeInfo = SubscribeInfo::class.java.let {
            Gson().fromJson(result, it)
        }
        CSLocalFlagMMKVUtil.isSubscribeRing = subscribeInfo.userRingStatus
        // The unsubscribe view needs both an active ring subscription and isRingEnabled true; a
        // null service center or config counts as disabled.
        unsubscribeView?.setGoneIf(!subscribeInfo.userRingStatus || !(ServiceCenterUtil.serviceCenter?.getConfig()?.isRingEnabled == true))
        vipView?.setGoneIf(subscribeInfo.userRingStatus || UserInfoManager.isLongLife)
        unsubscribeUrl = subscribeInfo.ringUnsubscribeUrl
        goodsType = subscribeInfo.goodsType
        setItemVisible(2, subscribeInfo.userRingStatus && (ServiceCenterUtil.serviceCenter?.getConfig()?.isRingEnabled == true))
        // Recomputes item 1 with the same rule as refreshMenuItems, but from the freshly parsed
        // userRingStatus.
        setItemVisible(1, !(subscribeInfo.userRingStatus || UserInfoManager.isLongLife))
    }

    /**
     * Fed by onResult after checkAppUpdate. When isNewVersion() returns true a toast reports the
     * app is current; otherwise an update popup opens that touching outside cannot dismiss.
     */
    open fun showAppUpdate(result: String) {
        val updateInfo = AppVersionBean::class.java.let {
            Gson().fromJson(result, it)
        }
        if (updateInfo.isNewVersion())
            ToastUtils2.show("已经是最新版本")
        else {
            XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(AppUpdateXPopup(requireActivity()).apply {
                    setUpdateInfo(updateInfo)
                }).show()
        }
    }

    /**
     * Fed by onWarning. A null parse result counts as show false, which hides both loginView and
     * list item 3.
     */
    open fun handleNormalSubscribeStatus(result: String?) {
        val normalSubscribeStatus = NormalSubscribeStatusBean::class.java.let {
            Gson().fromJson(result, it)
        }
        loginView?.setGoneIf(normalSubscribeStatus == null || !normalSubscribeStatus.show)
        setItemVisible(3, normalSubscribeStatus?.show ?: false)
    }

    /**
     * Called from the api manager's onFinish callback; the default logs the user out through the
     * user operate service, and subclasses can override it.
     */
    open fun onApiFinish() {
        ServiceCenterUtil.userOperateService?.logout()
    }

    @ClickTrace
    private fun onItemListClick(position: Int) {
        // The item's type picks the action; types 1 to 10 repeat the standalone views' handlers,
        // and a type without a branch, such as 12, goes to onUnknownItemClick.
        listAdapter?.getItem(position)?.run {
            when (type) {
                1 -> {
                    ServiceCenterUtil.userOperateService?.startToVip(
                        requireActivity(), bundleOf("orderFrom" to "mine")
                    )
                }

                2 -> {
                    ServiceCenterUtil.userOperateService?.startToRingUnSubscribePage(
                        requireActivity(),
                        bundleOf(
                            "unSubscribe_Url" to unsubscribeUrl,
                            "goodsType" to goodsType
                        )
                    )
                }

                3 -> {
                    ServiceCenterUtil.userOperateService?.openSubscribeManager(
                        requireActivity()
                    )
                }

                4 -> {
                    ServiceCenterUtil.userOperateService?.startToAutoLogin(
                        requireActivity()
                    )
                }

                5 -> {
                    showCancelAccountDialog()
                }

                6 -> {
                    showLogoutDialog()
                }

                7 -> {
                    navigateFragmentAndFinish("/servicecenter/mine/CommonProblemActivity")
                }

                8 -> {
                    apiManager.checkAppUpdate()
                }

                9 -> {
                    toContactServicePage()
                }

                10 -> {
                    navigateFragmentAndFinish(
                        "/servicecenter/mine/HelpAndServiceActivity",
                        bundleOf("title" to helpTitle)
                    )
                }

                11 -> {
                    ServiceCenterUtil.userOperateService?.openPage(
                        requireActivity(), 6
                    )
                }

                13 -> {
                    navigateFragmentAndFinish("/servicecenter/mine/FilingInfoActivity")
                }

                14 -> {
                    // Types 14 and 15 open ids 1 and 2 through ServiceCenterApi, unlike item 11,
                    // which uses the user operate service.
                    ServiceCenterApi.openPage(requireActivity(), 1)
                }

                15 -> {
                    ServiceCenterApi.openPage(requireActivity(), 2)
                }

                else -> {
                    onUnknownItemClick(type)
                }
            }
        }
    }

    /**
     * Default ignores item types that the when block does not handle.
     */
    open fun onUnknownItemClick(type: Int) {

    }

    @ClickTrace
    private fun toContactServicePage() {
        // Opens chat keyed by the mobile number stored in UserInfoManager.
        requireActivity().startChat(UserInfoManager.mobile, false)
    }

    /**
     * Each time the fragment becomes visible it asks the api manager for user info; when the
     * subscribe manager switch is off it also calls releaseRequests.
     */
    override fun onVisible() {
        super.onVisible()
        apiManager.loadWxUserInfo()
        if (!SwitchConfigManager.isShowSubscribeManager) {
            apiManager.releaseRequests()
        }
    }

    /**
     * Title passed to the help page; null unless a subclass overrides it.
     */
    open val helpTitle: String?
        get() = null

    open val webViewTitle: String?
        get() = null

    /**
     * Required to be declared, yet a subclass may still return null, since every use goes through
     * a safe call.
     */
    abstract val retryView: View?

    abstract val vipView: View?

    abstract val autoLoginView: View?

    abstract val unsubscribeView: View?

    abstract val contactServiceView: View?

    abstract val cancelAccountView: View?

    abstract val logoutView: View?

    abstract val commonProblemView: View?

    abstract val loginView: View?

    open val filingInfoView: View?
        get() = null

    open val helpView: View?
        get() = null

    open val webViewEntryView: View?
        get() = null

    /**
     * Without an override there is no list, so setItemVisible returns at once and no item clicks
     * are registered.
     */
    open val listAdapter: BaseQuickAdapter<BaseMineListBean, *>?
        get() = null

    /**
     * Assigns one listener to every non-null view in the argument list; null entries are skipped.
     */
    fun setClickListener(onClickListener: View.OnClickListener, vararg views: View?) {
        for (view in views) {
            view?.setOnClickListener(onClickListener)
        }
    }

    /**
     * Passes the fragment itself as the shared listener for all given views.
     */
    fun setClickListeners(vararg views: View?) {
        setClickListener(this, *views)
    }
}
