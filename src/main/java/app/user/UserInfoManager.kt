/*
 * Persists the signed-in user's profile, login state and membership flags as delegated properties
 * backed by one multi-process MMKV store. saveTouristInfo sets the login flag and passes the token
 * to RxHttpHeader. saveUserInfo copies a UserInfoBean into the stored fields, also keeps it as a
 * JSON string, and picks the display nickname and avatar from its account list. isValidLogin and
 * maskPhone compute values from stored or given data.
 */
package app.user

import app.channel.RxHttpHeader
import app.mmkv.MmkvStore
import json.JsonUtil
import com.dylanc.mmkv.mmkvBoolean
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvString
import com.elvivan.lib_common_new.bean.TouristInfoBean
import com.elvivan.lib_login.bean.AccountInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import com.tencent.mmkv.MMKV

/**
 * 用户信息
 */
object UserInfoManager : MmkvStore("CS_UserInfoManager") {

    /**
     * Multi-process mode lets other processes of the app open the same store through its ID.
     */
    override val kv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    /**
     * 登陆标志
     */
    @JvmStatic
    var isLogin: Boolean by mmkvBoolean(false)

    // token过期时间
    @JvmStatic
    var expire: String? by mmkvString()
    @JvmStatic
    var userId: Long by mmkvLong()      // 用户id
    @JvmStatic
    var tenantCode: String? by mmkvString()
    @JvmStatic
    var productId: String? by mmkvString()
    @JvmStatic
    var applicationId: String? by mmkvString()
    @JvmStatic
    var userName: String? by mmkvString()
    @JvmStatic
    var nickName: String? by mmkvString()
    @JvmStatic
    var mobile: String? by mmkvString()

    // 用户推送别名
    @JvmStatic
    var userPushAlias: String? by mmkvString()

    // 用户头像
    @JvmStatic
    var avatar: String? by mmkvString()

    @JvmStatic
    var isTourist: Boolean by mmkvBoolean(true)  // 是否游客 true为只游客 false为正式用户
    @JvmStatic
    var isMember: Boolean by mmkvBoolean(false)  // 登陆后是否是会员
    @JvmStatic
    var userRegisterTimestamp: String by mmkvString("")  // 用户注册时间戳
    @JvmStatic
    var userRegisterTimeFormat: String by mmkvString("")  // 用户注册时间
    @JvmStatic
    var userMemberStartTime: String by mmkvString("")  // 会员开始时间
    @JvmStatic
    var userLoginType: Int by mmkvInt(1)  // 登陆类型
    @JvmStatic
    var isLongLife: Boolean by mmkvBoolean(false)  // 终身会员
    @JvmStatic
    var memberWeight: Int by mmkvInt(0)  // 会员规则，未购买为5
    @JvmStatic
    var userInfoJsonStr: String by mmkvString("")
    @JvmStatic
    var memberId: String by mmkvString("")

    /**
     * 展示的用户昵称：wx昵称 > 手机号(脱敏) > 设备标识昵称（游客）> 用户昵称
     */
    @JvmStatic
    var userNickName: String by mmkvString("")

    /**
     * 展示的用户头像：wx头像 > 设备账号头像 > 空(用户自有的默认头像)
     */
    @JvmStatic
    var userHeadImgUrl: String by mmkvString("")

    /**
     * With null info the token and expiry are emptied, but the login flag is still taken from
     * loginFlag.
     */
    @JvmStatic
    fun saveTouristInfo(loginFlag: Boolean, info: TouristInfoBean?) {
        isLogin = loginFlag
        if (info != null) {
            RxHttpHeader.saveUserToken(info.token) // 保存 token信息
            expire = info.expire  // 保存token过期时间
        } else {
            RxHttpHeader.saveUserToken("") // 置空token
            expire = ""
        }
    }

    /**
     * 判断是否为有效会员，memberWeight为5时为未购买的用户，返回false
     */
    @JvmStatic
    fun isValidLogin(): Boolean {
        // Both conditions must hold; for example isMember true with memberWeight 5 returns false.
        return isMember && memberWeight != 5
    }

    @JvmStatic
    fun maskPhone(phone: String?): String {
        if (phone.isNullOrEmpty()) return ""
        // Keeps the first three and last three characters, so "13812345678" becomes "138****678".
        return phone.substring(0, 3) + "****" + phone.substring(phone.length - 3, phone.length)
    }

    @JvmStatic
    fun saveUserInfo(userInfo: UserInfoBean?) {
        // A null bean leaves every stored value as it was.
        userInfo?.let {
            userId = it.id
            tenantCode = it.tenantCode ?: ""
            productId = it.productId ?: ""
            applicationId = it.applicationId ?: ""
            userName = it.userName ?: ""
            nickName = it.nickName ?: ""
            mobile = it.mobile ?: ""
            avatar = it.avatar ?: ""
            memberWeight = it.memberWeight
            memberId = it.memberId ?: ""
            isMember = it.memberFlag

            // The registration channel is kept in RxHttpHeader rather than in this store.
            RxHttpHeader.userRegisterChannel = it.channel ?: ""
            // 用户注册时间
            userRegisterTimeFormat = it.createDate ?: ""
            // 会员开始时间
            userMemberStartTime = it.startDate ?: ""
            // 没有手机号即为游客
            isTourist = mobile.isNullOrEmpty()
            isLongLife = it.lifelongFlag
            userInfoJsonStr = JsonUtil.toJson(it)

            // Keyed by account type, so if two accounts share a type the later one in the list
            // wins.
            val accountInfoMap = hashMapOf<String, AccountInfoBean>()
            it.accountList?.forEach { bean ->
                accountInfoMap[bean.accountType] = bean
            }
            val wxAccountInfo = accountInfoMap["wx"]
            // Cleared first so an earlier user's avatar does not remain when the chosen source has
            // none.
            userHeadImgUrl = ""
            if (wxAccountInfo != null) {
                // A wx account takes priority, and its missing nickname falls back to the profile
                // nickname.
                userNickName = wxAccountInfo.nickName ?: it.nickName ?: ""
                userHeadImgUrl = wxAccountInfo.headImgUrl ?: ""
            } else if (!it.mobile.isNullOrEmpty()) {
                // Without wx but with a mobile, the masked number is shown and the avatar stays
                // empty.
                userNickName = maskPhone(it.mobile)
            } else {
                userNickName = ""
                // A device account supplies both avatar and nickname; if its nickname is missing
                // or empty, the check below falls back to the profile nickname.
                accountInfoMap["device"]?.let { infoBean ->
                    userHeadImgUrl = infoBean.headImgUrl ?: ""
                    userNickName = infoBean.nickName ?: ""
                }
                if (userNickName.isEmpty()) {
                    userNickName = it.nickName ?: ""
                }
            }
        }
    }

    // 用户类型
    const val USER_TYPE_TOURIST = 1
    const val USER_TYPE_NORMAL = 2
    const val USER_TYPE_MEMBER = 3
    const val USER_TYPE_LONG_LIFE = 4
}
