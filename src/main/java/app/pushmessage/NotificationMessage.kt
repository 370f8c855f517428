/*
 * Carries the settings of one push or in-app message as a flat set of properties, filled in
 * through a nested builder. Callers create a Builder, chain its with-methods to set values, then
 * call build(), which passes the builder to the constructor. The init block then copies each
 * builder property into the matching property of the new message. Every property in both classes
 * stays mutable, so a built message can still be changed afterwards. Adding a property means
 * editing four places: the message, the builder field and its with-method, the init copy, and
 * toString.
 */
package app.pushmessage

import android.content.Context
import org.json.JSONArray

/**
 * Uses the builder only as a source of values and keeps no reference to it. The primary
 * constructor is public, so a message can also be made from any Builder without calling build().
 */
class NotificationMessage(builder: Builder) {
    /**
     * The init block below overwrites every default in this block. Kotlin runs property
     * initializers and init blocks in the order they appear, and init comes last, so only the
     * builder's defaults reach a built message.
     */
    var appkey: String? = null
    var msgId: String? = null
    var context: Context? = null
    var notificationContent: String? = null
    var notificationAlertType: Int = 0
    var notificationTitle: String? = null
    var notificationSmallIcon: String? = null
    var notificationLargeIcon: String? = null
    var notificationExtras: String? = null
    var notificationStyle: Int = 0
    var notificationNormalSmallIcon: String? = null
    var notificationBuilderId: Int = 0
    var notificationBigText: String? = null
    var notificationBigPicPath: String? = null
    var notificationInbox: String? = null
    var notificationPriority: Int = 0
    var notificationImportance: Int = 0
    var notificationCategory: String? = null
    var notificationId: Int = 0
    var developerArg0: String? = null
    var platform: Int = 0
    var appId: String? = null
    var notificationType: Int = 0
    var notificationChannelId: String? = null
    var displayForeground: String? = null
    var webPagePath: String? = null
    /**
     * After construction this is the same ArrayList object the builder held, not a copy. Adding to
     * the builder's list after build() also changes this message's list, and two messages built
     * from one builder share it.
     */
    var showResourceList = ArrayList<String>()
    var isRichPush: Boolean = false
    var richType: Int = 0
    var deeplink: String? = null
    var failedAction: Int = 0
    var failedLink: String? = null
    var targetPkgName: String? = null
    var sspWxAppId: String? = null
    var sspWmOriginId: String? = null
    var sspWmType: Int = 0
    var isWmDeepLink: Boolean = false
    /**
     * Unlike the other Int properties, these two start at 1 and 2 rather than 0, and the builder
     * uses the same starting values.
     */
    var inAppMsgType = 1
    var inAppMsgShowType = 2
    var inAppMsgShowPos: Int = 0
    /**
     * These are non-null, so an unset title or body is the empty string rather than null. toString
     * wraps these two in single quotes, so an empty value shows as ''.
     */
    var inAppMsgTitle: String = ""
    var inAppMsgContentBody: String = ""
    var inAppType: Int = 0
    var inAppShowTarget: String? = null
    var inAppClickAction: String? = null
    var inAppExtras: String? = null
    /**
     * Holds the builder's JSONArray reference as it is, so later edits to that array made through
     * the builder or any other holder are visible here too.
     */
    var notificationTargetEvent: JSONArray? = null

    /**
     * Copies one line per property, in declaration order. If a property has no line here, it keeps
     * its own default instead of the builder's value, and the compiler does not flag it.
     */
    init {
        this.appkey = builder.appkey
        this.msgId = builder.msgId
        this.context = builder.context
        this.notificationContent = builder.notificationContent
        this.notificationAlertType = builder.notificationAlertType
        this.notificationTitle = builder.notificationTitle
        this.notificationSmallIcon = builder.notificationSmallIcon
        this.notificationLargeIcon = builder.notificationLargeIcon
        this.notificationExtras = builder.notificationExtras
        this.notificationStyle = builder.notificationStyle
        this.notificationNormalSmallIcon = builder.notificationNormalSmallIcon
        this.notificationBuilderId = builder.notificationBuilderId
        this.notificationBigText = builder.notificationBigText
        this.notificationBigPicPath = builder.notificationBigPicPath
        this.notificationInbox = builder.notificationInbox
        this.notificationPriority = builder.notificationPriority
        this.notificationImportance = builder.notificationImportance
        this.notificationCategory = builder.notificationCategory
        this.notificationId = builder.notificationId
        this.developerArg0 = builder.developerArg0
        this.platform = builder.platform
        this.appId = builder.appId
        this.notificationType = builder.notificationType
        this.notificationChannelId = builder.notificationChannelId
        this.displayForeground = builder.displayForeground
        this.webPagePath = builder.webPagePath
        this.showResourceList = builder.showResourceList
        this.isRichPush = builder.isRichPush
        this.richType = builder.richType
        this.deeplink = builder.deeplink
        this.failedAction = builder.failedAction
        this.failedLink = builder.failedLink
        this.targetPkgName = builder.targetPkgName
        this.sspWxAppId = builder.sspWxAppId
        this.sspWmOriginId = builder.sspWmOriginId
        this.sspWmType = builder.sspWmType
        this.isWmDeepLink = builder.isWmDeepLink
        this.inAppMsgType = builder.inAppMsgType
        this.inAppMsgShowType = builder.inAppMsgShowType
        this.inAppMsgShowPos = builder.inAppMsgShowPos
        this.inAppMsgTitle = builder.inAppMsgTitle
        this.inAppMsgContentBody = builder.inAppMsgContentBody
        this.inAppType = builder.inAppType
        this.inAppShowTarget = builder.inAppShowTarget
        this.inAppClickAction = builder.inAppClickAction
        this.inAppExtras = builder.inAppExtras
        this.notificationTargetEvent = builder.notificationTargetEvent
    }

    /**
     * Has a no-argument constructor and no required fields, so build() succeeds even when nothing
     * has been set. In that case nullable strings stay null, the two in-app text fields stay
     * empty, booleans stay false, and numbers stay 0 except inAppMsgType at 1 and inAppMsgShowType
     * at 2.
     */
    class Builder() {
        var appkey: String? = null
        var msgId: String? = null
        var context: Context? = null
        var notificationContent: String? = null
        var notificationAlertType: Int = 0
        var notificationTitle: String? = null
        var notificationSmallIcon: String? = null
        var notificationLargeIcon: String? = null
        var notificationExtras: String? = null
        var notificationStyle: Int = 0
        var notificationNormalSmallIcon: String? = null
        var notificationBuilderId: Int = 0
        var notificationBigText: String? = null
        var notificationBigPicPath: String? = null
        var notificationInbox: String? = null
        var notificationPriority: Int = 0
        var notificationImportance: Int = 0
        var notificationCategory: String? = null
        var notificationId: Int = 0
        var developerArg0: String? = null
        var platform: Int = 0
        var appId: String? = null
        var notificationType: Int = 0
        var notificationChannelId: String? = null
        var displayForeground: String? = null
        var webPagePath: String? = null
        /**
         * Each Builder starts with its own fresh empty list, so two builders never share a list
         * unless withShowResourceList hands the same one to both.
         */
        var showResourceList = ArrayList<String>()
        var isRichPush: Boolean = false
        var richType: Int = 0
        var deeplink: String? = null
        var failedAction: Int = 0
        var failedLink: String? = null
        var targetPkgName: String? = null
        var sspWxAppId: String? = null
        var sspWmOriginId: String? = null
        var sspWmType: Int = 0
        var isWmDeepLink: Boolean = false
        var inAppMsgType: Int = 1
        var inAppMsgShowType: Int = 2
        var inAppMsgShowPos: Int = 0
        var inAppMsgTitle: String = ""
        var inAppMsgContentBody: String = ""
        var inAppType: Int = 0
        var inAppShowTarget: String? = null
        var inAppClickAction: String? = null
        var inAppExtras: String? = null
        var notificationTargetEvent: JSONArray? = null

        /**
         * Each with-method assigns one property and returns this builder through apply, which lets
         * calls chain. Calling one twice keeps the last value, and passing null to a nullable one
         * clears an earlier setting.
         */
        fun withDeveloperArg0(developerArg0: String?) = apply { this.developerArg0 = developerArg0 }

        fun withAppkey(appkey: String?) = apply { this.appkey = appkey }

        fun withMsgId(msgId: String?) = apply { this.msgId = msgId }

        /**
         * Stores the Context reference itself, and every message built afterwards holds that same
         * reference in its context property.
         */
        fun withContext(context: Context?) = apply { this.context = context }

        fun withNotificationContent(notificationContent: String?) =
            apply { this.notificationContent = notificationContent }

        fun withNotificationAlertType(notificationAlertType: Int) =
            apply { this.notificationAlertType = notificationAlertType }

        fun withNotificationTitle(notificationTitle: String?) =
            apply { this.notificationTitle = notificationTitle }

        fun withNotificationSmallIcon(notificationSmallIcon: String?) =
            apply { this.notificationSmallIcon = notificationSmallIcon }

        fun withNotificationLargeIcon(notificationLargeIcon: String?) =
            apply { this.notificationLargeIcon = notificationLargeIcon }

        fun withNotificationExtras(notificationExtras: String?) =
            apply { this.notificationExtras = notificationExtras }

        fun withNotificationStyle(notificationStyle: Int) =
            apply { this.notificationStyle = notificationStyle }

        fun withNotificationNormalSmallIcon(notificationNormalSmallIcon: String?) =
            apply { this.notificationNormalSmallIcon = notificationNormalSmallIcon }

        fun withNotificationBuilderId(notificationBuilderId: Int) =
            apply { this.notificationBuilderId = notificationBuilderId }

        fun withNotificationBigText(notificationBigText: String?) =
            apply { this.notificationBigText = notificationBigText }

        fun withNotificationBigPicPath(notificationBigPicPath: String?) =
            apply { this.notificationBigPicPath = notificationBigPicPath }

        fun withNotificationInbox(notificationInbox: String?) =
            apply { this.notificationInbox = notificationInbox }

        fun withNotificationPriority(notificationPriority: Int) =
            apply { this.notificationPriority = notificationPriority }

        fun withNotificationImportance(notificationImportance: Int) =
            apply { this.notificationImportance = notificationImportance }

        fun withNotificationCategory(notificationCategory: String?) =
            apply { this.notificationCategory = notificationCategory }

        fun withNotificationId(notificationId: Int) =
            apply { this.notificationId = notificationId }

        fun withPlatform(platform: Int) = apply { this.platform = platform }

        fun withAppId(appId: String?) = apply { this.appId = appId }

        fun withNotificationType(notificationType: Int) =
            apply { this.notificationType = notificationType }

        fun withNotificationChannelId(notificationChannelId: String?) =
            apply { this.notificationChannelId = notificationChannelId }

        fun withDisplayForeground(displayForeground: String?) =
            apply { this.displayForeground = displayForeground }

        fun withWebPagePath(webPagePath: String?) = apply { this.webPagePath = webPagePath }

        /**
         * Stores the caller's list rather than a copy, so the caller, this builder and every
         * message built afterwards all point at one ArrayList.
         */
        fun withShowResourceList(showResourceList: ArrayList<String>) =
            apply { this.showResourceList = showResourceList }

        /**
         * The method name drops the "is" prefix that the property carries, and withWmDeepLink does
         * the same for isWmDeepLink.
         */
        fun withRichPush(isRichPush: Boolean) = apply { this.isRichPush = isRichPush }

        fun withRichType(richType: Int) = apply { this.richType = richType }

        fun withDeeplink(deeplink: String?) = apply { this.deeplink = deeplink }

        fun withFailedAction(failedAction: Int) = apply { this.failedAction = failedAction }

        fun withFailedLink(failedLink: String?) = apply { this.failedLink = failedLink }

        fun withTargetPkgName(targetPkgName: String?) =
            apply { this.targetPkgName = targetPkgName }

        fun withSspWxAppId(sspWxAppId: String?) = apply { this.sspWxAppId = sspWxAppId }

        fun withSspWmOriginId(sspWmOriginId: String?) =
            apply { this.sspWmOriginId = sspWmOriginId }

        fun withSspWmType(sspWmType: Int) = apply { this.sspWmType = sspWmType }

        fun withWmDeepLink(isWmDeepLink: Boolean) = apply { this.isWmDeepLink = isWmDeepLink }

        fun withInAppMsgType(inAppMsgType: Int) = apply { this.inAppMsgType = inAppMsgType }

        fun withInAppMsgShowType(inAppMsgShowType: Int) =
            apply { this.inAppMsgShowType = inAppMsgShowType }

        fun withInAppMsgShowPos(inAppMsgShowPos: Int) =
            apply { this.inAppMsgShowPos = inAppMsgShowPos }

        /**
         * Takes a non-null String to match the non-null property, so a caller holding a nullable
         * value must pick a fallback before calling. The same holds for withInAppMsgContentBody.
         */
        fun withInAppMsgTitle(inAppMsgTitle: String) = apply { this.inAppMsgTitle = inAppMsgTitle }

        fun withInAppMsgContentBody(inAppMsgContentBody: String) =
            apply { this.inAppMsgContentBody = inAppMsgContentBody }

        fun withInAppType(inAppType: Int) = apply { this.inAppType = inAppType }

        fun withInAppShowTarget(inAppShowTarget: String?) =
            apply { this.inAppShowTarget = inAppShowTarget }

        fun withInAppClickAction(inAppClickAction: String?) =
            apply { this.inAppClickAction = inAppClickAction }

        fun withInAppExtras(inAppExtras: String?) = apply { this.inAppExtras = inAppExtras }

        /**
         * Keeps the caller's JSONArray reference. Passing null leaves the message with no array,
         * and toString then prints null for it.
         */
        fun withNotificationTargetEvent(notificationTargetEvent: JSONArray?) =
            apply { this.notificationTargetEvent = notificationTargetEvent }

        /**
         * Returns a new message on every call and leaves the builder unchanged, so one builder can
         * be adjusted and built again. The messages built this way still share the list and array
         * references described above.
         */
        fun build() = NotificationMessage(this)
    }


    /**
     * Lists each property as name=value in declaration order, except context, which is left out.
     * Null values print as the word null, the list prints as bracketed comma-separated items, and
     * the JSONArray prints as its JSON text.
     */
    override fun toString(): String {
        // The leading class label and the _webPagePath label are fixed text, so anything that
        // searches these log lines must match them as written here, not the class or property
        // names.
        return "CSNotificationMessage(" +
                "appkey=$appkey, " +
                "msgId=$msgId, " +
                "notificationContent=$notificationContent, " +
                "notificationAlertType=$notificationAlertType, " +
                "notificationTitle=$notificationTitle, " +
                "notificationSmallIcon=$notificationSmallIcon, " +
                "notificationLargeIcon=$notificationLargeIcon, " +
                "notificationExtras=$notificationExtras, " +
                "notificationStyle=$notificationStyle, " +
                "notificationNormalSmallIcon=$notificationNormalSmallIcon, " +
                "notificationBuilderId=$notificationBuilderId, " +
                "notificationBigText=$notificationBigText, " +
                "notificationBigPicPath=$notificationBigPicPath, " +
                "notificationInbox=$notificationInbox, " +
                "notificationPriority=$notificationPriority, " +
                "notificationImportance=$notificationImportance, " +
                "notificationCategory=$notificationCategory, " +
                "notificationId=$notificationId, " +
                "developerArg0=$developerArg0, " +
                "platform=$platform, " +
                "appId=$appId, " +
                "notificationType=$notificationType, " +
                "notificationChannelId=$notificationChannelId, " +
                "displayForeground=$displayForeground, " +
                "_webPagePath=$webPagePath, " +
                "showResourceList=$showResourceList, " +
                "isRichPush=$isRichPush, " +
                "richType=$richType, " +
                "deeplink=$deeplink, " +
                "failedAction=$failedAction, " +
                "failedLink=$failedLink, " +
                "targetPkgName=$targetPkgName, " +
                "sspWxAppId=$sspWxAppId, " +
                "sspWmOriginId=$sspWmOriginId, " +
                "sspWmType=$sspWmType, " +
                "isWmDeepLink=$isWmDeepLink, " +
                "inAppMsgType=$inAppMsgType, " +
                "inAppMsgShowType=$inAppMsgShowType, " +
                "inAppMsgShowPos=$inAppMsgShowPos, " +
                "inAppMsgTitle='$inAppMsgTitle', " +
                "inAppMsgContentBody='$inAppMsgContentBody', " +
                "inAppType=$inAppType, " +
                "inAppShowTarget=$inAppShowTarget, " +
                "inAppClickAction=$inAppClickAction, " +
                "inAppExtras=$inAppExtras, " +
                "notificationTargetEvent=$notificationTargetEvent" +
                ")"
    }
}
