/*
 * A singleton settings store that keeps flags, counters, paths and cached JSON in one MMKV file.
 * Each public property is backed by an mmkv delegate that reads or writes the store on every
 * access and returns the declared default when nothing has been saved. List and user data are kept
 * as JSON strings, and the helper functions at the end convert them with JsonUtil. A getter
 * therefore only sees data that its matching setter, or a direct assignment to the string
 * property, has already written.
 */
package app.animation

import json.JsonUtil
import app.mmkv.MmkvStore
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvString
import com.elvivan.module.bean.BannerBean
import com.elvivan.module.bean.ToolBean
import com.elvivan.module.bean.UserInfoBean
import com.tencent.mmkv.MMKV

object ScanSettings : MmkvStore("Scanner") {

    /**
     * Opened once, when the object is first used, in MMKV multi-process mode so that more than one
     * process of the app can read and write the same file; the ID comes from the MmkvStore base.
     */
    private val store: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    /**
     * The delegates below work against the instance returned here. Returning the one cached store
     * keeps every property in the same file.
     */
    override val kv: MMKV
        get() = store

    /**
     * The mmkv delegates use the property name as the storage key. Renaming a property therefore
     * points it at a new key and leaves the old saved value unread.
     */
    private val homeBannerJsonDelegate = mmkvString(default = "")
    @JvmStatic
    var homeBannerJson: String by homeBannerJsonDelegate

    private val mToolsJsonDelegate = mmkvString(default = "")
    @JvmStatic
    var mToolsJson: String by mToolsJsonDelegate

    private val homeListJsonDelegate = mmkvString(default = "")
    @JvmStatic
    var homeListJson: String by homeListJsonDelegate

    private val homeBigListJsonDelegate = mmkvString(default = "")
    @JvmStatic
    var homeBigListJson: String by homeBigListJsonDelegate

    private val mTempPathDelegate = mmkvString(default = "")
    @JvmStatic
    var mTempPath: String by mTempPathDelegate

    private val mTempTypeDelegate = mmkvString(default = "")
    @JvmStatic
    var mTempType: String by mTempTypeDelegate

    private val mTempOutRealPathDelegate = mmkvString(default = "")
    @JvmStatic
    var mTempOutRealPath: String by mTempOutRealPathDelegate

    private val userJsonDelegate = mmkvString(default = "")
    @JvmStatic
    var userJson: String by userJsonDelegate

    private val showCountTipsDelegate = mmkvBool(true)
    @JvmStatic
    var showCountTips: Boolean by showCountTipsDelegate

    /**
     * Reads -1 until a value has been written.
     */
    private val arcorecodeDelegate = mmkvInt(default = -1)
    @JvmStatic
    var arcorecode: Int by arcorecodeDelegate

    private val arcoreUrlDelegate = mmkvString(default = "")
    @JvmStatic
    var arcoreUrl: String by arcoreUrlDelegate

    private val mTakeIdentJsonDelegate = mmkvString(default = "")
    @JvmStatic
    var mTakeIdentJson: String by mTakeIdentJsonDelegate

    private val mClothesCategoryJsonDelegate = mmkvString(default = "")
    @JvmStatic
    var mClothesCategoryJson: String by mClothesCategoryJsonDelegate

    private val coutRedyJsonDelegate = mmkvString(default = "")
    @JvmStatic
    var coutRedyJson: String by coutRedyJsonDelegate

    private val selectCountBeanDelegate = mmkvString(default = "")
    @JvmStatic
    var selectCountBean: String by selectCountBeanDelegate

    private val haveMakeFalseDelegate = mmkvString(default = "")
    @JvmStatic
    var haveMakeFalse: String by haveMakeFalseDelegate

    private val identifyRedyJsonDelegate = mmkvString(default = "")
    @JvmStatic
    var identifyRedyJson: String by identifyRedyJsonDelegate

    private val selectIdentifyRedyDelegate = mmkvString(default = "")
    @JvmStatic
    var selectIdentifyRedy: String by selectIdentifyRedyDelegate

    private val showIdentifyTipDelegate = mmkvBool(true)
    @JvmStatic
    var showIdentifyTip: Boolean by showIdentifyTipDelegate

    private val gpt_templateidDelegate = mmkvString(default = "")
    @JvmStatic
    var gpt_templateid: String by gpt_templateidDelegate

    private val heightUnitDelegate = mmkvInt(default = -1)
    @JvmStatic
    var heightUnit: Int by heightUnitDelegate

    /**
     * With no default given, this delegate yields a nullable String, so heightNum reads null until
     * it is set.
     */
    private val heightNumDelegate = mmkvString()
    @JvmStatic
    var heightNum: String? by heightNumDelegate

    private val isFirstCameraMeasureLandDelegate = mmkvBool(true)
    @JvmStatic
    var isFirstCameraMeasureLand: Boolean by isFirstCameraMeasureLandDelegate

    private val isFirstCameraMeasureUnLandDelegate = mmkvBool(true)
    @JvmStatic
    var isFirstCameraMeasureUnLand: Boolean by isFirstCameraMeasureUnLandDelegate

    private val isFirstShowVideoXPopupDelegate = mmkvBool(true)
    @JvmStatic
    var isFirstShowVideoXPopup: Boolean by isFirstShowVideoXPopupDelegate

    private val gqHaveNumDelegate = mmkvInt(default = 0)
    @JvmStatic
    var gqHaveNum: Int by gqHaveNumDelegate

    private val gqIsNewDelegate = mmkvInt(default = 0)
    @JvmStatic
    var gqIsNew: Int by gqIsNewDelegate

    private val newUsePopCountDelegate = mmkvInt(default = 0)
    @JvmStatic
    var newUsePopCount: Int by newUsePopCountDelegate

    /**
     * Reads -1L until a value has been written.
     */
    private val couponCountTimeDelegate = mmkvLong(default = -1L)
    @JvmStatic
    var couponCountTime: Long by couponCountTimeDelegate

    /**
     * Unlike the other string settings, this one starts at "Scan" rather than empty.
     */
    private val couponOrderFromDelegate = mmkvString(default = "Scan")
    @JvmStatic
    var couponOrderFrom: String by couponOrderFromDelegate

    private val isCouponBoxDelegate = mmkvBool(false)
    @JvmStatic
    var isCouponBox: Boolean by isCouponBoxDelegate

    private val showDocumentGuideDelegate = mmkvBool(false)
    @JvmStatic
    var showDocumentGuide: Boolean by showDocumentGuideDelegate

    // Three days in milliseconds
    private val tips_dayDelegate = mmkvLong(default = 3 * 24 * 60 * 60 * 1000L)
    /**
     * The default works out to 3 × 24 × 60 × 60 × 1000 = 259,200,000. The 1000L operand makes the
     * product a Long.
     */
    @JvmStatic
    var tips_day: Long by tips_dayDelegate

    /**
     * Starts at 0L, so a read before the first write returns 0.
     */
    private val currentMillDayDelegate = mmkvLong(default = 0L)
    @JvmStatic
    var currentMillDay: Long by currentMillDayDelegate

    private val watermarkDesDelegate = mmkvString(default = "")
    @JvmStatic
    var watermarkDes: String by watermarkDesDelegate

    private val watermarkVipDesDelegate = mmkvString(default = "")
    @JvmStatic
    var watermarkVipDes: String by watermarkVipDesDelegate

    private val shareTxtDelegate = mmkvString(default = "")
    @JvmStatic
    var shareTxt: String by shareTxtDelegate

    /**
     * The default is 10, and shareGuideNum below defaults to 1. Both apply only until the app
     * writes its own value.
     */
    private val sharePicNumDelegate = mmkvInt(default = 10)
    @JvmStatic
    var sharePicNum: Int by sharePicNumDelegate

    private val shareGuideNumDelegate = mmkvInt(default = 1)
    @JvmStatic
    var shareGuideNum: Int by shareGuideNumDelegate

    private val isFirstShareNumDelegate = mmkvInt(default = 0)
    @JvmStatic
    var isFirstShareNum: Int by isFirstShareNumDelegate

    private val isFirstEnterDocSelectedModePageDelegate = mmkvBool(true)
    @JvmStatic
    var isFirstEnterDocSelectedModePage: Boolean by isFirstEnterDocSelectedModePageDelegate

    private val vipCoverImageDelegate = mmkvString(default = "")
    @JvmStatic
    var vipCoverImage: String by vipCoverImageDelegate

    private val vipCoverImageLianheDelegate = mmkvString(default = "")
    @JvmStatic
    var vipCoverImageLianhe: String by vipCoverImageLianheDelegate

    private val vipVideoUrlDelegate = mmkvString(default = "")
    @JvmStatic
    var vipVideoUrl: String by vipVideoUrlDelegate

    private val vipVideoUrlLianheDelegate = mmkvString(default = "")
    @JvmStatic
    var vipVideoUrlLianhe: String by vipVideoUrlLianheDelegate

    private val vipQyImagesDelegate = mmkvString(default = "")
    @JvmStatic
    var vipQyImages: String by vipQyImagesDelegate

    private val vipSingleImgDelegate = mmkvString(default = "")
    @JvmStatic
    var vipSingleImg: String by vipSingleImgDelegate

    private val vipSingleDesDelegate = mmkvString(default = "")
    var vipSingleDes: String by vipSingleDesDelegate

    private val vipSubplotDelegate = mmkvString(default = "")
    var vipSubplot: String by vipSubplotDelegate

    private val retainDayTagDelegate = mmkvString(default = "")
    @JvmStatic
    var retainDayTag: String by retainDayTagDelegate

    private val retainCountDelegate = mmkvInt(default = 0)
    @JvmStatic
    var retainCount: Int by retainCountDelegate

    private val retainCancelPayDayTagDelegate = mmkvString(default = "")
    @JvmStatic
    var retainCancelPayDayTag: String by retainCancelPayDayTagDelegate

    private val retainCancelPayCountDelegate = mmkvInt(default = 0)
    @JvmStatic
    var retainCancelPayCount: Int by retainCancelPayCountDelegate

    private val retainDayTagColdDelegate = mmkvString(default = "")
    @JvmStatic
    var retainDayTagCold: String by retainDayTagColdDelegate

    private val retainCountColdDelegate = mmkvInt(default = 0)
    @JvmStatic
    var retainCountCold: Int by retainCountColdDelegate

    private val retainCancelPayDayTagColdDelegate = mmkvString(default = "")
    @JvmStatic
    var retainCancelPayDayTagCold: String by retainCancelPayDayTagColdDelegate

    private val retainCancelPayCountColdDelegate = mmkvInt(default = 0)
    @JvmStatic
    var retainCancelPayCountCold: Int by retainCancelPayCountColdDelegate

    private val retainFirstDayTagDelegate = mmkvString(default = "")
    @JvmStatic
    var retainFirstDayTag: String by retainFirstDayTagDelegate

    private val retainFirstCountDelegate = mmkvInt(default = 0)
    @JvmStatic
    var retainFirstCount: Int by retainFirstCountDelegate

    private val isNewUserDelegate = mmkvBool(true)
    @JvmStatic
    var isNewUser: Boolean by isNewUserDelegate

    private val retainNewUserDayTagDelegate = mmkvString(default = "")
    @JvmStatic
    var retainNewUserDayTag: String by retainNewUserDayTagDelegate

    private val isRetainBoxDelegate = mmkvBool(false)
    @JvmStatic
    var isRetainBox: Boolean by isRetainBoxDelegate

    private val isShowCountMemberGuideXPopupDelegate = mmkvBool(true)
    @JvmStatic
    var isShowCountMemberGuideXPopup: Boolean by isShowCountMemberGuideXPopupDelegate

    private val gqSwitchDelegate = mmkvInt(default = 0)
    @JvmStatic
    var gqSwitch: Int by gqSwitchDelegate

    private val heheSdkSwitchDelegate = mmkvInt(default = 1)
    @JvmStatic
    var heheSdkSwitch: Int by heheSdkSwitchDelegate

    private val arcorecode2JsonDelegate = mmkvString(default = "")
    /**
     * getArcorecode2 parses this string as a JSON array of strings, so writers must store that
     * shape.
     */
    @JvmStatic
    var arcorecode2Json: String by arcorecode2JsonDelegate

    /** The material names (a stored JSON list) whose count screen shows no demo pictures; empty when none is stored. */
    @JvmStatic
    fun getArcorecode2(): List<String> {
        // Returns an empty list when the string is empty, so JsonUtil is never called with an
        // empty input. The other list getters return null in this case.
        if (arcorecode2Json.isEmpty()) return emptyList()
        // The explicit list type built from String tells JsonUtil the element type, which the
        // erased List<String> cannot carry at run time.
        return JsonUtil.fromJson<List<String>>(arcorecode2Json, JsonUtil.listTypeOf(String::class.java))
    }

    // Returns null when nothing is stored
    @JvmStatic
    fun getHomeListTools(): List<ToolBean>? {
        if (homeListJson.isEmpty()) return null
        // Passing a list type built from ToolBean lets JsonUtil create ToolBean elements, because
        // the generic argument alone is erased.
        return JsonUtil.fromJson<List<ToolBean>>(
            homeListJson,
            JsonUtil.listTypeOf(ToolBean::class.java)
        )
    }

    @JvmStatic
    fun getHomeBigListTools(): List<ToolBean>? {
        // Like getHomeListTools, this returns null while homeBigListJson is still empty, rather
        // than an empty list.
        if (homeBigListJson.isEmpty()) return null
        return JsonUtil.fromJson<List<ToolBean>>(
            homeBigListJson,
            JsonUtil.listTypeOf(ToolBean::class.java)
        )
    }

    @JvmStatic
    fun getHomeBannerList(): List<BannerBean>? {
        // Returns null while no banner JSON has been saved. Otherwise it parses the stored array
        // into BannerBean items with an explicit element type.
        if (homeBannerJson.isEmpty()) return null
        return JsonUtil.fromJson<List<BannerBean>>(
            homeBannerJson,
            JsonUtil.listTypeOf(BannerBean::class.java)
        )
    }

    @JvmStatic
    fun getUserInfo(): UserInfoBean? {
        // Parses whatever userJson holds into a UserInfoBean. That string is written by either
        // setUserInfo or setUserJsonNonNull.
        return JsonUtil.fromJson(userJson, UserInfoBean::class.java)
    }

    @JvmStatic
    fun setHomeListTools(list: List<ToolBean?>?) {
        // A null list returns early and leaves the stored JSON untouched, so passing null cannot
        // clear the cached home list.
        if (list == null) return
        // Serializes the whole list, null entries included, and replaces the previous string in
        // one write.
        homeListJson = JsonUtil.toJson(list)
    }

    @JvmStatic
    fun setHomeBigListTools(list:List<ToolBean?>?) {
        // As with setHomeListTools, null is ignored here, and any non-null list overwrites
        // homeBigListJson.
        if (list == null) return
        homeBigListJson = JsonUtil.toJson(list)
    }

    @JvmStatic
    fun setHomeBannerList(list: List<BannerBean?>?) {
        // A null banner list keeps the earlier cache. Any other list replaces homeBannerJson
        // completely.
        if (list == null) return
        homeBannerJson = JsonUtil.toJson(list)
    }

    @JvmStatic
    fun setUserInfo(bean: UserInfoBean) {
        // Replaces the cached user JSON as a whole, so fields missing from this bean are not kept
        // from the previous value.
        userJson = JsonUtil.toJson(bean)
    }

    @JvmStatic
    fun setUserJsonNonNull(mUserJson: String) {
        // Stores the string as given, with no parsing or checks. Later calls to getUserInfo expect
        // it to be JSON for a UserInfoBean.
        userJson = mUserJson
    }
}
