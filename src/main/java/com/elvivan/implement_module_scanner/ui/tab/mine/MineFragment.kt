/*
 * Shows the "Mine" tab: the user's avatar, name or login button, a membership card, and a fixed
 * four-item rights list that opens a rights page. Rendering first uses the cached user info in
 * initViews; onResume asks for fresh data, and onUserInfoLoaded parses the returned JSON, redraws
 * the card and stores the raw string. The logout and account-closure confirmation popups are each
 * built once, on first use, and reused for every later show.
 */
package com.elvivan.implement_module_scanner.ui.tab.mine

import android.view.View
import androidx.core.os.bundleOf
import app.animation.MyXPopupUtils
import app.animation.ScanSettings
import aspect.annotation.ClickTrace
import app.brivetec.CenterServicesUtils
import app.brivetec.LogHelper
import app.channel.ErrorMessageMapper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentMineRealBinding
import com.elvivan.implement_module_scanner.ui.tab.mine.adapter.MineEquityListViewAdapter
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.elvivan.module.bean.CommonItemBean
import com.elvivan.module.bean.UserInfoBean
import com.elvivan.module.res.R as ResR
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.loadImage
import app.core.ext.navigateFragmentAndFinish
import integral.LoadingCallback
import app.servicecenter.ServiceCenterApi
import app.servicecenter.ServiceCenterUtil
import json.JsonUtil
import utils.TimeUtils

@AndroidEntryPoint
@Route(path = "/scanner/fragment/MineFragment")
class MineFragment: Hilt_MineFragment<FragmentMineRealBinding, VipCenterContract.View, VipCenterPresenter>(), VipCenterContract.View {

    /** 退出登录 */
    private val logoutPopup by lazy {
        // Built lazily, so requireContext and requireActivity run only when the popup is first
        // needed; the fragment must be attached by then.
        SmartMsgXPopup(requireContext()).apply {
            setAllContent("温馨提示", "是否退出登录", "取消", "退出")
            setOnMessageClickListener {
                CenterServicesUtils.logoutAndNavigate(requireActivity())
            }
        }
    }

    /** 注销账号 */
    private val cancelAccountPopup by lazy {
        SmartMsgXPopup(requireContext()).apply {
            setAllContent("温馨提示", "是否注销账号", "取消", "确定")
            setOnMessageClickListener {
                // Closing the account is tied to the fragment's lifecycle owner. LogoutCallback
                // runs the same logout-and-navigate step as the logout popup on success, and only
                // logs on failure.
                CenterServicesUtils.closeAccount(bindLifecycleOwner(), LogoutCallback(
                    this@MineFragment
                ))}
        }
    }

    private val equityAdapter by lazy {
        MineEquityListViewAdapter(requireContext()).apply {

            // Every row, whatever its position, leads to the same rights page as the "all equity"
            // button.
            setOnItemClickListener { _, _, _ ->
                // 所有条目统一打开权益页面
                openRightsPage()
            }
        }
    }


    public override fun onVipConfigReady() {

    }

    @ClickTrace
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.all_equity -> openRightsPage()
            // Navigation here also finishes the current screen, so the user does not return to
            // this tab by going back.
            R.id.bar_setting -> navigateFragmentAndFinish("/scanner/fragment/MoreSettingActivity")
            R.id.tv_login -> {
                // If getUserOperateService returns null, the safe call skips auto-login and the
                // tap does nothing.
                ServiceCenterUtil.getUserOperateService()?.startToAutoLogin(requireActivity()) }
        }
    }

    override fun getVipButton(): View? = mBinding.vipButton

    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    override fun onResume() {
        super.onResume()
        // A login or payment made on another screen shows when the tab comes back.
        getApiManager().loadWxUserInfo()
    }

    /**
     * Each getter hands the matching view from this layout to the inherited code; null is returned
     * for roles that this layout has no view for.
     */
    override fun getAccountView(): View? = mBinding.logoff
    override fun getExitLoginView(): View? = mBinding.quitLogin
    override fun getFilingInfoView(): View?  = null
    override fun getContactServiceView(): View? = null
    override fun getOrderView(): View? = null
    override fun getUserInfoView(): View? = mBinding.openVip
    override fun getSubscribeView(): View? = mBinding.subscribeManager
    override fun getUnsubscribeView(): View? = null

    override fun initViews() {

        super.initViews()
        mBinding.run {
            setOnClickListeners(allEquity, barSetting, tvLogin)
        } // 更新用户信息UI

        // Draws from cached settings first, so the card is filled before the refresh started in
        // onResume returns.
        updateUserInfo(ScanSettings.getUserInfo())

        // ====== 初始化权益列表 ======
        val predefinedNames = arrayOf("PDF工具", "拍图识字", "转Word", "去广告")
        val predefinedIcons = intArrayOf(
            ResR.mipmap.ic_common_vip_change_pdf,
            ResR.mipmap.ic_common_vip_change_wz,
            ResR.mipmap.ic_common_vip_change_word,
            ResR.mipmap.ic_common_vip_clear_ad
        )
        // Names and icons are paired by index, so both arrays must stay the same length. A shorter
        // icon array would throw here.
        val list = predefinedNames.mapIndexed { index, name ->
            CommonItemBean(predefinedIcons[index], name)
        }
        mBinding.equityRecycler.adapter = equityAdapter
        equityAdapter.setList(list)
    }

    /**
     * 更新用户信息UI
     */
    private fun updateUserInfo(userInfo: UserInfoBean?) {
        LogUtils.d("当前用户信息", JsonUtil.toJson(userInfo))
        // The avatar comes from the user service, not from userInfo.
        mBinding.userAvatar.loadImage(ServiceCenterUtil.getUserOperateService()?.getUserAvatar())
        // 设置用户名和手机号显示逻辑
        val isAuthorized = ServiceCenterUtil.getUserOperateService()?.isTourist()==true
        // 设置用户名（显示用户名或手机号）
        if (isAuthorized) {
            mBinding.userName.text = userInfo?.nickName
            mBinding.userName.visibility = View.INVISIBLE
            mBinding.tvLogin.visibility = View.VISIBLE
        }else{
            mBinding.userName.text = userInfo?.mobile
            mBinding.userName.visibility = View.VISIBLE
            mBinding.tvLogin.visibility = View.INVISIBLE
        }

        // Lifelong is checked first. A user with both lifelongFlag and memberFlag set gets the
        // lifelong card with no expiry date and a hidden crown.
        if (userInfo?.lifelongFlag == true) {
            mBinding.memberCard.setBackgroundResource(ResR.mipmap.mine_super_member)
            mBinding.openSuperMember.text = "终身会员"
            mBinding.vipDesc.text = "会员有效期：终身有效"
            mBinding.openVip.text = "查看权益"
            mBinding.king.visibility = View.GONE
        }else if (userInfo?.memberFlag == true) {
            mBinding.memberCard.setBackgroundResource(ResR.mipmap.mine_super_member)
            mBinding.openSuperMember.text = "超级会员"
            // expireDate is turned into millis and then printed as a yyyy-MM-dd date, so the clock
            // time is dropped.
            mBinding.vipDesc.text = "到期时间：${TimeUtils.formatMillis(TimeUtils.toMillis(userInfo?.expireDate), "yyyy-MM-dd")}"
            mBinding.openVip.text = "续费会员"
            mBinding.king.visibility = View.VISIBLE
        } else {
            mBinding.memberCard.setBackgroundResource(ResR.mipmap.mine_normal_member)
            mBinding.openSuperMember.text = "开通超级会员"
            mBinding.vipDesc.text = "解锁无广告去水印、文档转word等20+"
            mBinding.openVip.text = "开通会员"
            mBinding.king.visibility = View.VISIBLE
        }
    }

    /**
     * Holds its own fragment reference, which it uses to reach the activity for navigation once
     * the account closure succeeds.
     */
    inner class LogoutCallback(private val fragment: MineFragment) : LoadingCallback<String?> {
        override fun onSuccess(data: String?) {
            CenterServicesUtils.logoutAndNavigate(fragment.requireActivity())
        }
        override fun onError(e: Throwable) {
            // Errors are mapped to a message and logged only. The popup action does not show the
            // user anything on failure.
            LogHelper.logMessage(ErrorMessageMapper.toMessage(e))
        }
    }


    /**
     * 显示退出登录弹窗
     */
    public override fun showExitLoginDialog() {
        MyXPopupUtils.showPopup(requireContext(), logoutPopup   )
    }

    /**
     * 显示注销账号弹窗
     */
    public override fun showCancelAccountDialog() {
        MyXPopupUtils.showPopup(requireContext(), cancelAccountPopup     )
    }

    private fun openRightsPage() {
        CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Me_rights"))
    }

    public override fun onUserInfoLoaded(data: String?) {
        super.onUserInfoLoaded(data)
        // A null or unparseable payload still reaches updateUserInfo, which then draws the
        // non-member card.
        updateUserInfo(JsonUtil.fromJson(data, UserInfoBean::class.java))
        // Only a non-null payload is cached, so a null response leaves the earlier stored user
        // JSON in place for the next initViews.
        data?.let {  ScanSettings.setUserJsonNonNull(it) }
    }
}
