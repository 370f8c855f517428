/*
 * Keeps the values used to build HTTP request headers in an MMKV store opened in multi-process
 * mode, with each property reading and writing through an MMKV delegate. The user token is also
 * mirrored in a SharedPreferences file named "userToken". Loading the token falls back to that
 * file and copies any value it finds into MMKV, while saving writes to both stores. A comma-joined
 * list of interface paths starts from a built-in array and is replaced whenever a non-empty list
 * is supplied.
 */
package app.channel

import android.annotation.SuppressLint
import android.content.Context
import app.mmkv.MmkvStore
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvString
import com.tencent.mmkv.MMKV

/**
 * 存储HTTP请求头所需信息
 */
object RxHttpHeader : MmkvStore("RxHttpHeader") {


    /**
     * Multi-process mode lets every process of the app open this same store by its mmapID.
     */
    override val kv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    @JvmStatic
    var userToken: String by mmkvString("")

    @JvmStatic
    var macAddress: String by mmkvString("")

    @JvmStatic
    var androidID: String by mmkvString("")

    @JvmStatic
    var mobileOAID: String by mmkvString("")

    @JvmStatic
    var mobileIMEI: String by mmkvString("")

    @JvmStatic
    var packageChannel: String by mmkvString("default")

    @JvmStatic
    var userRegisterChannel: String by mmkvString("")

    @JvmStatic
    var deviceNO: String by mmkvString("")

    @JvmStatic
    var userAgent: String by mmkvString("")

    @JvmStatic
    var tenantCode: String by mmkvString("")

    @JvmStatic
    var productId: String by mmkvString("")

    @JvmStatic
    var applicationId: String by mmkvString("")

    @JvmStatic
    var country: String by mmkvString("")

    @JvmStatic
    var loginActivityRoutePath: String by mmkvString(
        "/login/entrance/LoginActivity"
    )

    /**
     * Unlike the other strings, this one is nullable and has no default.
     */
    @JvmStatic
    var mainActivityRoutePath: String? by mmkvString()

    /**
     * The default comes from AppUtils.getAppName(), which is evaluated once, when the delegate is
     * created.
     */
    @JvmStatic
    var appName: String by mmkvString(AppUtils.getAppName())

    @JvmStatic
    var isGetOAID: Boolean by mmkvBool(false)

    @JvmStatic
    var encryptInterfaces:String by mmkvString("")

    @JvmStatic
    var UUID:String by mmkvString("")

    @JvmStatic
    var apiKey: String by mmkvString("")

    @JvmStatic
    var apiSecret: String by mmkvString("")

    /**
     * 需要加密的接口
     */
    val exemptPaths =
        arrayOf(
            "/order/open/user/ali/subscribe",
            "/order/open/user/operator/record",
            "/order/customer/get/complaint/order",// 查询投诉订单
            "/order/customer/get/complaint/order/list",
            "/order/customer/get/complaint/order/allList",// 查询全部订单列表
            "/order/customer/get/complaint/ordinary/order/list",
            "/open/face/hair/detect/key/points",
            "/open/chat/dialogue/record/query",
            "/open/chat/love/record/query",
            "/open/chat/store",
            "/open/chat/store/query",
            "/open/chat/sendMsg",
            "/open/chat/creation",
            "/open/chat/completion",
            "/open/chat/get/template",
            "/open/chat/saveMsg",
            "/integral/open/get/recommend",//查询推荐商品
            "/integral/open/get/user/integral",
            "/integral/open/get/recommend",//查询推荐商品
            "/member/open/getMemberGoodsTone",
            "/user/common/message",
            "/user/common/h5Message",
            "/user/address/save",//保存用户地址
            "/user/auth/smsLogin",
            "/user/auth/appletWxCheck",
            "/user/auth/smsLogAndReg",
            "/user/auth/boundLogin",
            "/user/auth/ringLogin",
            "/user/auth/ringLogin/2.0",
            "/user/auth/h5SmsLogin",
            "/user/auth/h5Login",
            "/user/open/info/mobile",
            "/open/common/user/oneClickCheck"
        )

    @SuppressLint("WrongConstant")
    @JvmStatic
    fun loadUserToken(): String {
        // An empty MMKV value means "not cached yet", so the SharedPreferences copy is consulted.
        // A stored empty token therefore also reaches this branch.
        return if (userToken.isEmpty()){
            val token = Utils.getApp()
                .getSharedPreferences("userToken",Context.MODE_PRIVATE)
                .getString("token","")
            // A missing or empty SharedPreferences entry gives "" and leaves MMKV untouched.
            if (token.isNullOrEmpty()){
                ""
            }else{
                // Caching the token here lets later calls return from MMKV without reading
                // SharedPreferences.
                userToken = token
                token
            }
        }else{
            userToken
        }
    }

    @SuppressLint("WrongConstant")
    @JvmStatic
    fun saveUserToken(token:String){
        userToken = token
        // apply() commits the SharedPreferences copy asynchronously, while the MMKV value is
        // already set.
        Utils.getApp().getSharedPreferences("userToken", Context.MODE_PRIVATE)
            .edit()
            .putString("token", token)
            .apply()
    }

    /**
     * 存入本地加密接口
     */
    @JvmStatic
    fun joinEncryptInterfaces(list: List<String>?){
        // Seeding only happens while nothing is stored, so a list saved earlier is never reset to
        // the built-in paths.
        if (encryptInterfaces.isEmpty()){
            encryptInterfaces = exemptPaths.joinToString(",")
        }
        // A null or empty list keeps the seeded or previous value.
        if (list.isNullOrEmpty())return
        // The new list replaces the stored value rather than merging with it; for example,
        // ["/a","/b"] stores "/a,/b".
        encryptInterfaces = list.joinToString(",")
    }

    /**
     * For example, with userRegisterChannel "" and packageChannel "default", this returns
     * "default".
     */
    fun getRegisterChannelOrDefault():String{
        return if (userRegisterChannel.isEmpty()){
            packageChannel
        }else{
            userRegisterChannel
        }
    }
}
