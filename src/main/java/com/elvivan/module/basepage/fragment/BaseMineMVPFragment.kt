/*
 * Base fragment for a "mine" screen: it attaches click actions to views and list entries that
 * subclasses supply, requests user and subscription data through CSBaseMineApiManager, and shows
 * or hides entries from membership, ring subscription and feature switches. initViews sets the
 * first visibility, onFirstVisible attaches listeners and initData starts the user info request.
 * Results come back as JSON strings through the manager's listener, and the on…Loaded handlers
 * parse them with Gson and update local flags, fields, views and the adapter. List entries are
 * matched by their type, not their row index, and a subclass inserts missing entries through
 * onItemAdded.
 */
package com.elvivan.module.basepage.fragment

import com.lxj.xpopup.XPopup
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import aspect.annotation.ClickTrace
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import app.core.ext.navigateFragment
import app.core.ext.setGoneIf
import app.imageloader.SwitchConfigManager
import app.servicecenter.ServiceCenterUtil
import app.servicecenter.ServiceCenterApi
import toast.ToastUtils2
import app.user.UserInfoManager
import app.servicecenter.chat.startChat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.lib_common_new.bean.SubscribeInfo
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import com.elvivan.lib_common_new.widget.dialog.MessageXPopup
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.module.basepage.bean.BaseMineListBean
import com.elvivan.module.basepage.bean.NormalSubscribeStatusBean
import com.elvivan.module.basepage.util.CSBaseMineApiManager
import me.charity.core.base.fragment.BaseMvpFragment
import mvpbase.BasePresenterImpl
import mvpbase.IBaseView

/**
 * 我的页面 Fragment 基类
 */
abstract class BaseMineMVPFragment<VB : ViewBinding, V : IBaseView, P : BasePresenterImpl<V>> :
    BaseMvpFragment<VB, V, P>() {

    /**
     * Both are filled by onSubscribeInfoLoaded and sent to the unsubscribe page. Until that result
     * arrives they stay null and 0.
     */
    var unsubscribeUrl:String? = null
    var goodsType:Int = 0
    /**
     * Built on the first getApiManager call with this fragment passed in. Each listener callback
     * is sent to one of the fragment's open handlers, so subclasses change behaviour by overriding
     * those handlers rather than the listener.
     */
    private val mApiManager: CSBaseMineApiManager by lazy {
        CSBaseMineApiManager(this).apply {
            setListener(object : CSBaseMineApiManager.MineApiListener {

                override fun onSuccess(result: String) {
                    this@BaseMineMVPFragment.onSubscribeInfoLoaded(result)
                }

                override fun onWarning(result: String?) {
                    this@BaseMineMVPFragment.onNormalSubscribeLoaded(result)
                }

                override fun onFailure(result: String?) {
                    this@BaseMineMVPFragment.onUserInfoLoaded(result)
                }

                override fun onFinish() {
                    this@BaseMineMVPFragment.openSupportChat()
                }

                override fun onResult(result: String) {
                    this@BaseMineMVPFragment.onAppVersionLoaded(result)
                }

            })
        }
    }

    /**
     * Runs before any user info is loaded, so visibility first follows the values UserInfoManager
     * and CSLocalFlagMMKVUtil already hold.
     */
    override fun initViews() {
        refreshVisibility()
    }

    /**
     * Every getter may return null, so each listener is attached only to views the subclass
     * actually provides.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        // 基础View
        getUserInfoView()?.setOnClickListener {
            ServiceCenterUtil.getUserOperateService()?.startToVip(
                requireActivity(),
                bundleOf("orderFrom" to "mine")
            )
        }
        getOrderView()?.setOnClickListener {
            ServiceCenterUtil.getUserOperateService()?.startToAutoLogin(requireActivity())
        }
        // This view opens the account cancel confirmation, and the contact service view on the
        // next line starts an app update check.
        getVipButton()?.setOnClickListener { showCancelAccountDialog() }
        getContactServiceView()?.setOnClickListener { getApiManager().checkAppUpdate() }
        getFilingInfoView()?.setOnClickListener { navigateFragment("/servicecenter/mine/CommonProblemActivity") }
        getUnsubscribeView()?.setOnClickListener {
            ServiceCenterUtil.getUserOperateService()?.startToRingUnSubscribePage(
                requireActivity(),
                bundleOf("unSubscribe_Url" to unsubscribeUrl, "goodsType" to goodsType)
            )
        }

        // Hidden when the subscribe manager switch is off, but its click handler is still set.
        getSubscribeView()?.apply {
            setGoneIf(SwitchConfigManager.isShowSubscribeManager.not())
            setOnClickListener { ServiceCenterUtil.getUserOperateService()?.openSubscribeManager(requireActivity()) }
        }
        getExitLoginView()?.setOnClickListener { showExitLoginDialog() }
        // 主视图
        getAccountView()?.setOnClickListener { toContactServicePage() }
        // The listener is set before the view is hidden, so it takes effect only when the feedback
        // page switch is on.
        getAccountView()?.setGoneIf(SwitchConfigManager.isFeedBackPageShow.not())
        getHelpView()?.setOnClickListener {
            navigateFragment("/servicecenter/mine/HelpAndServiceActivity", bundleOf("title" to getHelpTitle()))
        }
        getWebTitleView()?.setOnClickListener {
            ServiceCenterUtil.getUserOperateService()?.openPage(
                requireActivity(),
                6,
                bundleOf("title" to getWebTitle())
            )
        }
        // 子视图
        getListAdapter()?.apply {
            // The adapter reports a row position, and onItemListClick reads the entry there and
            // acts on its type.
            setOnItemClickListener { _, _, position ->
                onItemListClick(position)
            }
            // Here 9 and 3 are item types passed positionally as the position argument, with the
            // matching switch as the state.
            updateItemVisibility(9, SwitchConfigManager.isFeedBackPageShow)
            updateItemVisibility(3, SwitchConfigManager.isShowSubscribeManager)
        }

        getRefreshView()?.setOnClickListener {
            navigateFragment("/servicecenter/mine/FilingInfoActivity")
        }
    }

    /**
     * The user info result later reaches onUserInfoLoaded through the manager listener.
     */
    override fun initData() {
        super.initData()

        getApiManager().loadWxUserInfo()
        if (SwitchConfigManager.isShowSubscribeManager.not()) {
            // Runs only when the subscribe manager switch is off, right after the user info
            // request has been started.
            getApiManager().releaseRequests()
        }
    }

    /**
     * Called from initViews and again each time a non-null user info is parsed. Members see types
     * 4 (auto login) and the order view. Non-members see types 5 and 6 plus the cancel account and
     * exit login views.
     */
    private fun refreshVisibility() {
        val isSubscribeRing = CSLocalFlagMMKVUtil.isSubscribeRing
        // The VIP entry shows only when there is no ring subscription and the user is not
        // isLongLife. For example, subscribed and not long-life gives state false, so type 1 is
        // removed.
        updateItemVisibility(state = isSubscribeRing.not() && UserInfoManager.isLongLife.not(), position = 1)
        updateItemVisibility(state = UserInfoManager.isMember, position = 4) // 自动登录
        updateItemVisibility(state = UserInfoManager.isMember.not(), position = 5) // 注销
        updateItemVisibility(state = UserInfoManager.isMember.not(), position = 6) // 退出
        // This is the same condition as type 1, inverted, because setGoneIf hides the view when it
        // is true.
        getUserInfoView()?.setGoneIf(CSLocalFlagMMKVUtil.isSubscribeRing || UserInfoManager.isLongLife)
        getOrderView()?.setGoneIf(UserInfoManager.isMember.not())
        getExitLoginView()?.setGoneIf(UserInfoManager.isMember)
        getVipButton()?.setGoneIf(UserInfoManager.isMember)
    }

    /**
     * 跳转至客服页面的方法。
     * 此方法通过点击操作触发，用于打开一个与客服相关的页面。
     */
    @ClickTrace
    private fun toContactServicePage() {
        ServiceCenterUtil.getUserOperateService()?.openHelpAndService(
            requireActivity()
        )
    }

    /**
     * 当列表项被点击时触发的函数。
     * 此函数处理不同类型的列表项点击事件，根据列表项的类型执行相应的操作。
     *
     * @param position 被点击的列表项的位置索引。
     */
    @ClickTrace
    private fun onItemListClick(position:Int) {
        // Returns quietly when there is no adapter or no item at that position.
        val item = getListAdapter()?.getItem(position) ?: return
        // The branch is chosen by the bean's type, so entries can be reordered without changing
        // this code. Type 12 and any other unlisted value go to onUnknownItemType.
        when (item.type) {
            1 -> {
                ServiceCenterUtil.getUserOperateService()?.startToVip(
                    requireActivity(),
                    bundleOf("orderFrom" to "mine")
                )
            }

            2 -> {
                ServiceCenterUtil.getUserOperateService()?.startToRingUnSubscribePage(
                    requireActivity(),
                    bundleOf("unSubscribe_Url" to unsubscribeUrl, "goodsType" to goodsType)
                )
            }

            3 -> {
                ServiceCenterUtil.getUserOperateService()?.openSubscribeManager(requireActivity())
            }

            4 -> {
                ServiceCenterUtil.getUserOperateService()?.startToAutoLogin(requireActivity())
            }

            5 -> {
                showCancelAccountDialog()
            }

            6 -> {
                showExitLoginDialog()
            }

            7 -> {
                navigateFragment("/servicecenter/mine/CommonProblemActivity")
            }

            8 -> {
                getApiManager().checkAppUpdate()
            }

            9 -> {
                toContactServicePage()
            }

            10 -> {
                navigateFragment("/servicecenter/mine/HelpAndServiceActivity", bundleOf("title" to getHelpTitle()))
            }
            11 -> {
                ServiceCenterUtil.getUserOperateService()?.openPage(
                    requireActivity(),
                    6
                )
            }

            13 -> {
                navigateFragment("/servicecenter/mine/FilingInfoActivity")
            }

            14 -> {
                ServiceCenterApi.openPage(requireActivity(), 1)
            }

            15 -> {
                ServiceCenterApi.openPage(requireActivity(), 2)
            }

            else -> onUnknownItemType(item.type)
        }
    }

    /**
     * 处理未知类型项目的回调函数。
     *
     * @param type 未知项目的类型。
     */
    open fun onUnknownItemType(type: Int) {

    }

    /**
     * 获取列表适配器的open函数。
     * @return 返回一个 BaseQuickAdapter 对象，如果当前没有适配器则返回 null。
     */
    open fun getListAdapter(): BaseQuickAdapter<BaseMineListBean, *>? {
        // Returns null by default, so every list step in this class becomes a no-op unless a
        // subclass overrides it.
        return null
    }

    /**
     * 获取注销账户入口的视图。
     */
    abstract fun getVipButton(): View?

    /**
     * 获取用户订阅的视图。
     *
     * @return 返回一个视图对象，该对象用于显示或操作用户的订阅信息。
     */
    abstract fun getSubscribeView(): View?

    /**
     * 获取常见问题入口的视图。
     */
    abstract fun getFilingInfoView(): View?

    abstract fun getUserInfoView(): View?

    abstract fun getExitLoginView(): View?

    abstract fun getOrderView(): View?

    abstract fun getContactServiceView():View?

    open fun getRefreshView():View? = null

    abstract fun getAccountView(): View?

    abstract fun getUnsubscribeView():View?

    open fun getWebTitleView():View? = null

    open fun getWebTitle():String? = null

    open fun getHelpView(): View? = null
    open fun getHelpTitle():String? = null

    /**
     * This is the only access point to the lazy manager, so the first call from a click or
     * initData creates it.
     */
    fun getApiManager(): CSBaseMineApiManager = mApiManager

    /**
     * Passes the fragment itself as the View.OnClickListener for every non-null view given.
     */
    fun setClickListenersForViews(vararg views: View?) {
        setClickListeners(this, *views)
    }
    /**
     * 显示取消账户的对话框。
     *
     * 此函数使用内置的消息提示框展示一条提示消息，用户可以选择取消或注销账户。
     * 如果用户选择注销账户，将执行注销相关的操作。
     */
    open fun showCancelAccountDialog() {
        // Dismisses when touched outside. The dialog text is passed as four strings to
        // MessageXPopup.
        val dialog = XPopup.Builder(requireActivity()).dismissOnTouchOutside(true).asCustom(
            MessageXPopup(requireActivity()).apply {
                setDialogTexts(
                    "\u63d0\u793a", "\u786e\u5b9a\u6ce8\u9500\u8d26\u6237\u5417\uff1f", "\u53d6\u6d88", "\u6ce8\u9500\u8d26\u6237"
                )
                // The callback gets true for the confirm choice. Only then is closeAccount
                // requested, and the other choice just closes the dialog.
                setOnMessageClickListener {
                    if (it) {
                        // 确定
                        getApiManager().closeAccount()
                    }
                }
            })
        dialog.show()
    }

    /**
     * 处理用户信息加载完成的回调。
     *
     * @param result 用户信息加载的结果字符串。
     */
    // The view callbacks of the Mine API (SubscribeTextListeners.TextListener names), as CSBaseMineApiManager forwards them.
    open fun onTextChanged(msg: String?) = onUserInfoLoaded(msg)
    open fun onHint(hint: String?) = onNormalSubscribeLoaded(hint)
    open fun onSubmit(msg: String) = onSubscribeInfoLoaded(msg)
    open fun onInput(msg: String) = onAppVersionLoaded(msg)
    open fun onClear() = openSupportChat()

    /**
     * Gson gives null for a null input string. saveUserInfo is still called with that result, but
     * visibility is refreshed only for a parsed object.
     */
    open fun onUserInfoLoaded(result: String?) {
        val userInfo = Gson().fromJson(
            result, UserInfoBean::class.java
        )
        UserInfoManager.saveUserInfo(userInfo)
        if (userInfo != null) {
            refreshVisibility()
        }
        // Pending requests are cancelled after every user info result, whether or not it parsed.
        getApiManager().cancelRequests()
    }

    /**
     * 打开客户服务聊天界面.
     */
    open fun openSupportChat() {
        // Opens chat for the stored mobile number, passing false as the second argument.
        requireActivity().startChat(UserInfoManager.mobile, false)
    }

    /**
     * 显示退出登录的对话框。
     *
     * 此函数使用PopupBuilder创建一个对话框，并设置相关的提示信息和选项。
     * 用户可以选择取消或确认退出登录。
     */
    open fun showExitLoginDialog() {
        // Built like the cancel account dialog, but with its own four text strings.
        val dialog = XPopup.Builder(requireActivity()).dismissOnTouchOutside(true).asCustom(
            MessageXPopup(requireActivity()).apply {
                setDialogTexts(
                    "\u63d0\u793a", "\u786e\u5b9a\u9000\u51fa\u767b\u5f55\u5417\uff1f", "\u53d6\u6d88", "\u9000\u51fa\u767b\u5f55"
                )
                // On confirm it calls logout and then startChat with UserInfoManager.mobile. If no
                // user operate service exists, confirming does nothing.
                setOnMessageClickListener {
                    if (it) {
                        ServiceCenterUtil.getUserOperateService()?.let { service ->
                            service.logout()
                            requireActivity().startChat(UserInfoManager.mobile, false)
                        }
                    }
                }
            })
        dialog.show()
    }

    /**
     * 处理订阅信息加载完成的回调函数。
     * 负责更新本地存储的订阅状态，并根据这些状态更新UI界面。
     *
     * @param result JSON格式的字符串，包含了订阅信息。
     */
    open fun onSubscribeInfoLoaded(result: String) {
        // An input that Gson cannot turn into an object stops here before any flag or view is
        // touched.
        val subscribeInfo = Gson().fromJson(result, SubscribeInfo::class.java) ?: return
        subscribeInfo.apply {
            // Stored locally so later refreshVisibility calls use the latest ring status.
            CSLocalFlagMMKVUtil.isSubscribeRing = userRingStatus
            /* Subscribe状态 */
            getUnsubscribeView()?.setGoneIf(isGone = userRingStatus.not() || (ServiceCenterUtil.getServiceCenter()?.getConfig()?.isRingEnabled == true).not())
            // The unsubscribe view on the line above shows only when the user has a ring
            // subscription and the config's isRingEnabled is exactly true. A null service or
            // config counts as disabled.
            getUserInfoView()?.setGoneIf(isGone = userRingStatus || UserInfoManager.isLongLife)
            // Inside apply, a bare goodsType resolves to SubscribeInfo's property, so the this@
            // label is needed to write the fragment's fields. Without it the value would be
            // assigned to itself.
            this@BaseMineMVPFragment.unsubscribeUrl = ringUnsubscribeUrl
            this@BaseMineMVPFragment.goodsType = goodsType
            // This uses the same rule as the unsubscribe view, so type 2 and that view always
            // agree after this result.
            updateItemVisibility(state=userRingStatus && (ServiceCenterUtil.getServiceCenter()?.getConfig()?.isRingEnabled == true), position = 2) // 退订
            updateItemVisibility(state=userRingStatus.not() && UserInfoManager.isLongLife.not(), position = 1) // vip订购
        }
    }

    /**
     * 当版本成功加载时被调用的函数。
     *
     * @param result 版本成功加载后的结果字符串。
     */
    open fun onAppVersionLoaded(result: String) {
        // The returned bean is used without a null check.
        val appVersionBean = Gson().fromJson(result, AppVersionBean::class.java)
        // When isNewVersion() is true, only a toast is shown. Otherwise an update popup opens with
        // the bean and no background shadow.
        if (appVersionBean.isNewVersion()) {
            ToastUtils2.show("\u5df2\u7ecf\u662f\u6700\u65b0\u7248\u672c")
        } else {
            XPopup.Builder(requireActivity()).hasShadowBg(false)
                .isDestroyOnDismiss(false).dismissOnTouchOutside(true)
                .asCustom(AppUpdateXPopup(requireActivity()).apply { setUpdateInfo(appVersionBean) }).show()
        }
    }

    /**
     * 当普通订阅信息加载完成后调用此函数。
     * 此函数会更新订阅管理视图的可见性，仅在订阅管理功能开启时使订阅管理视图可见。
     *
     * @param result 订阅信息字符串，包含订阅相关的详细数据。
     */
    open fun onNormalSubscribeLoaded(result: String?) {
        // A null result or a show flag of false hides both the subscribe view and list type 3.
        val event = Gson().fromJson(result, NormalSubscribeStatusBean::class.java)
        getSubscribeView()?.apply {
            // setGoneIf takes true to hide, hence the negated show flag.
            setGoneIf((event == null || event.show.not()))
        }
        // event?.show == true turns a null event into false, so the entry is removed rather than
        // kept.
        updateItemVisibility(state = (event?.show == true), position = 3) // 订购管理
    }

    // 需要显示但列表中不存在该类型时回调，由子类添加
    open fun onItemAdded(type: Int) {}
    /**
     * 设置视图的点击监听器。
     *
     * @param listener 点击事件的监听器。
     * @param views 需要设置点击监听器的视图数组。
     */
    fun setClickListeners(listener: View.OnClickListener, vararg views: View?) {
        // Null entries in the vararg are skipped, so subclasses can pass optional views directly.
        views.forEach {
            it?.setOnClickListener(listener)
        }
    }

    /**
     * 更新指定类型列表项的显示状态。
     *
     * @param position 需要更新显示状态的列表项类型。
     * @param state 指定列表项的显示状态，true为显示，false为隐藏。
     */
    private fun updateItemVisibility(position: Int, state: Boolean) {
        // The adapter is fetched again for each step instead of being kept in a local variable,
        // which is why !! is used after this null check.
        if (getListAdapter() == null) {
            return
        }
        var exten = false
        getListAdapter()!!.apply {
            // The copy is used only to find the index, and removal is done on the adapter's own
            // data so notifyItemRemoved matches it.
            val newData = ArrayList<BaseMineListBean>()
            newData.addAll(data)
            // Despite its name, position holds an item type. Only the first entry with that type
            // is found, so duplicates beyond it stay.
            val indexToRemove = newData.indexOfFirst { it.type == position }
            // For example, with data types [1, 4, 7] and type 4 hidden, index 1 is removed and
            // notifyItemRemoved(1) is sent. Hiding a type that is absent changes nothing.
            if (state.not()) {
                if (indexToRemove != -1) {
                    getListAdapter()!!.data.removeAt(indexToRemove)
                    getListAdapter()!!.notifyItemRemoved(indexToRemove)
                }
            }else {
                // For a shown type, finding it only records that it already exists, and nothing is
                // inserted here.
                if (indexToRemove != -1) {
                    exten = true
                }
            }
        }
        // For example, showing type 2 when the data is [1, 4, 7] calls onItemAdded(2), and the
        // subclass must insert it. A type already present triggers no callback.
        if (state && exten.not()) {
            onItemAdded(type = position)
        }
    }
}
