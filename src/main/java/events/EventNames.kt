/*
 * Collects string constants used for event reporting, most of them dotted names that join a prefix
 * to an action suffix such as open.show, button.click, pay, order or Liftup. Any string passed to
 * EventReporter.reportEvent reaches MobclickAgent unchanged, so casing and punctuation are part of
 * the ID. Because const val values are inlined at each call site when compiled, editing a value
 * only reaches callers that are recompiled, and a changed ID records under a new name instead of
 * continuing the old counts.
 */
package events

object EventNames {
    const val md5: String = "Md5"
    const val startHomeEnter: String = "start_home_enter"
    const val sourceKey: String = "source"
    const val coldStartup: String = "Coldstartup"
    const val coupon2: String = "coupon2"
    /**
     * Casing is literal and uneven across prefixes, for example Ewuserlastpop against vippaylose1,
     * so normalizing it would report under different IDs.
     */
    const val ewUserLastPopClick: String = "Ewuserlastpop.click"
    const val ewUserFirstPopClick: String = "Ewuserfirstpop.click"
    const val ewUserLastPopShow: String = "Ewuserlastpop.show"
    const val ewUserFirstPopShow: String = "Ewuserfirstpop.show"
    const val vipIcon: String = "Vipicon"
    const val buttonClick: String = "button_click"
    const val buttonName: String = "button_name"
    /**
     * vipCenterLiftupEvent and vipCenterButtonLiftup hold the identical string, so reports through
     * either constant share one ID, and editing only one of them splits those counts.
     */
    const val vipCenterLiftupEvent: String = "vipcenter.button.Liftup"
    const val vipCenterButtonLiftup: String = "vipcenter.button.Liftup"
    const val vipCenterOpenShow: String = "vipcenter.open.show"
    const val meRights: String = "Me_rights"
    const val vipPayLose1Pay: String = "vippaylose1.pay"
    const val zngqRetryError: String = "zngq.retry.error"
    const val vmPopupOpenShow: String = "vmPopup.open.show"
    const val removeVmButtonClick: String = "removevm.button.click"
    const val removeVmOpenShow: String = "removevm.open.show"
    /**
     * The inter_ad and native_ad groups are snake_case words without dots, like startHomeEnter and
     * buttonClick, unlike the dotted names around them.
     */
    const val interAdExposure: String = "inter_ad_exposure"
    const val interAdRequest: String = "inter_ad_request"
    const val interAdRequestSuccess: String = "inter_ad_request_success"
    const val vipExitPay: String = "vipexit.pay"
    /**
     * Newuserpop is one prefix reused with several suffixes: show here, then pay, Liftup, order
     * and click further down.
     */
    const val newUserPopShow: String = "Newuserpop.show"
    const val deWmarkOpenShow: String = "deWmark.open.show"
    const val homework: String = "Homework"
    const val vipButtonClick: String = "vipbutton.button.click"
    const val leadVmButtonClick: String = "leadvm.button.click"
    const val leadPopupOpenShow: String = "leadPopup.open.show"
    const val measure: String = "Measure"
    const val banner: String = "Banner"
    const val returnButtonLiftup: String = "Return.button.Liftup"
    const val returnOpenShow: String = "Return.open.show"
    const val newUserPopPay: String = "Newuserpop.pay"
    const val newUserPopLiftup: String = "Newuserpop.Liftup"
    const val lookButtonClick: String = "lookbutton.button.click"
    const val offButtonClick: String = "offbutton.button.click"
    const val vipCenterOpenLawShow: String = "vipcenter.openlaw.show"
    const val vipCenterOpenLawClick: String = "vipcenter.openlaw.click"
    const val vipCenterPay: String = "vipcenter.pay"
    const val appOpenExitPay: String = "Appopenexit.pay"
    const val appOpenExitButtonClick: String = "Appopenexit.button.click"
    const val appOpenExitOpenShow: String = "Appopenexit.open.show"
    const val vipExitButtonClick: String = "vipexit.button.click"
    const val vipExitOpenShow: String = "vipexit.open.show"
    const val vipCenterOrder: String = "vipcenter.order"
    const val deWmarkButtonClick: String = "deWmark.button.click"
    const val vipCenterButtonClick: String = "vipcenter.button.click"
    const val zngqError: String = "zngq.error"
    /**
     * Single capitalized words such as Fileconvert, Scan, OCR and Counting carry no dotted suffix
     * at all.
     */
    const val fileConvert: String = "Fileconvert"
    const val unloadDetainmentUnpack: String = "Unload.detainment.unpack"
    const val newUserPopOrder: String = "Newuserpop.order"
    const val vipPayLose1OpenShow: String = "vippaylose1.open.show"
    const val newUserPopClick: String = "Newuserpop.click"
    const val scan: String = "Scan"
    const val ocr: String = "OCR"
    const val counting: String = "Counting"
    const val ar: String = "Ar"
    const val height: String = "Height"
    const val vipPayLose1ButtonClick: String = "vippaylose1.button.click"
    /**
     * Appopenpaylose1 and vippaylose1 are distinct prefixes that share the same button.click,
     * open.show and pay suffixes.
     */
    const val appOpenPayLose1ButtonClick: String = "Appopenpaylose1.button.click"
    const val appOpenPayLose1OpenShow: String = "Appopenpaylose1.open.show"
    const val appOpenPayLose1Pay: String = "Appopenpaylose1.pay"
    /**
     * NewuserENT keeps ENT upper-case and is a separate prefix from Newuserpop, with its own
     * Liftup, order, pay, show and click entries.
     */
    const val newUserEntLiftup: String = "NewuserENT.Liftup"
    const val toPdf: String = "Topdf"
    const val idCard: String = "Idcard"
    const val idPhoto: String = "Idphoto"
    const val newUserEntOrder: String = "NewuserENT.order"
    const val newUserEntPay: String = "NewuserENT.pay"
    const val returnOrder: String = "Return.order"
    const val toExcel: String = "Toexecl"
    const val toWord: String = "Toword"
    const val pattern: String = "Pattern"
    const val recognize: String = "Recognize"
    const val share: String = "Share"
    const val returnButtonClick: String = "Return..button.click"
    const val nativeAdRequestSuccess: String = "native_ad_request_success"
    const val nativeAdExposure: String = "native_ad_exposure"
    const val nativeAdRequest: String = "native_ad_request"
    const val newUserEntShow: String = "NewuserENT.show"
    const val newUserEntClick: String = "NewuserENT.click"
}
