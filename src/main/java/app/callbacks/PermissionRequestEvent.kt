/*
 * Handles a Unicorn permission-request event by choosing an explanation from the entry's scene
 * type, then either showing a toast (scene 10) or a confirm popup on the top activity that back
 * press cannot dismiss. Confirming requests the entry's permissions through XXPermissions. A full
 * grant reports success to the SDK callback, while refusing the popup or a denial that can be
 * asked again intercepts the event. The label text from formatPermissionNames is reused in the
 * generic message and in the permanent-denial toast.
 */
package app.callbacks

import android.Manifest
import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry
import me.charity.core.widget.MessageXPopup
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.hjq.permissions.OnPermissionCallback
import toast.ToastUtils2

/**
 * 权限申请事件
 */
class PermissionRequestEvent(private var context: Context?) :
    UnicornEventBase<RequestPermissionEventEntry> {

    /**
     * Several permissions share one label, so the set in formatPermissionNames collapses them;
     * both storage permissions yield a single label.
     */
    private val permissionLabels: MutableMap<String, String> = HashMap<String, String>()

    init {
        permissionLabels[Manifest.permission.RECORD_AUDIO] = "麦克风"
        permissionLabels[Manifest.permission.CAMERA] = "相机"
        permissionLabels[Manifest.permission.READ_EXTERNAL_STORAGE] = "存储"
        permissionLabels[Manifest.permission.WRITE_EXTERNAL_STORAGE] = "存储"
        permissionLabels[Manifest.permission.READ_MEDIA_AUDIO] = "多媒体文件"
        permissionLabels[Manifest.permission.READ_MEDIA_IMAGES] = "多媒体文件"
        permissionLabels[Manifest.permission.READ_MEDIA_VIDEO] = "多媒体文件"
        permissionLabels["android.permission.POST_NOTIFICATIONS"] = "通知栏权限"
    }

    /**
     * 格式化权限名称, 去重后用顿号隔开
     */
    fun formatPermissionNames(list: MutableList<String>?): String {
        if (list == null || list.size == 0) {
            return ""
        }

        // The HashSet removes duplicate labels but keeps no fixed order, so the joined order can
        // vary.
        val permissionLabel = HashSet<String?>()
        for (i in list.indices) {
            // Permissions without a label are skipped, so a list of only unknown permissions
            // returns an empty string.
            if (permissionLabels[list[i]].isNullOrEmpty().not()) {
                permissionLabel.add(permissionLabels[list[i]])
            }
        }

        if (permissionLabel.isEmpty()) {
            return ""
        }

        val label = StringBuilder()
        for (permission in permissionLabel) {
            label.append(permission).append("、")
        }

        if (label.isNotEmpty()) {
            // Removes the trailing separator; camera plus microphone yields two labels joined by a
            // single separator.
            label.deleteCharAt(label.length - 1)
        }

        return label.toString()
    }

    override fun onEvent(
        entry: RequestPermissionEventEntry?,
        context: Context?,
        callback: EventCallback<RequestPermissionEventEntry>?
    ) {
        val currentActivity = ActivityUtils.getTopActivity()
        // Nothing is shown on a finishing or destroyed activity, and the callback is then not
        // invoked.
        if (currentActivity.isFinishing || currentActivity.isDestroyed) {
            return
        }

        // A null entry throws here.
        val scenesType = entry!!.scenesType
        val msg: String
        val permissionName = formatPermissionNames(entry.permissionList) //申请权限的名称
        when (scenesType) {
            // Any scene type not listed falls to the generic message built from the formatted
            // labels.
            0, 4, 6 ->
                msg = "发送图片和视频需要您授予本地媒体文件读取权限"

            1 -> msg = "录制视频消息需要您授予相机拍照权限"
            7 -> msg = "拍摄照片消息需要您授予相机拍照权限"
            2 -> msg =
                "保存图片需要您授予写入手机存储权限"

            3 -> msg = "保存视频需要您授予写入手机存储权限"
            5 -> msg = "发送文件附件需要您授予本地文件读取权限"
            8 -> msg = "发送语音消息需要您授予麦克风权限"
            10 -> msg = "开启通知权限以及时收到客服回复的消息"
            else -> msg = "此功能需要申请${permissionName}权限"
        }

        // Scene 10 only shows a toast and returns without calling the callback.
        if (scenesType == 10) {
            //通知权限
            ToastUtils2.showToast(msg)
            return
        }

        val builder = XPopup
            .Builder(currentActivity)
            .hasShadowBg(true)
            .hasBlurBg(false)
            .dismissOnBackPressed(false)
        val popup = MessageXPopup(currentActivity)
        popup.setContents("提示", msg, "拒绝", "确定")
        popup.setOnMessageClickListener(
            PermissionPopupListener(
                currentActivity,
                entry,
                callback,
                permissionName
            )
        )

        builder.asCustom(popup).show()
    }

    /**
     * 权限申请
     */
    class PermissionPopupListener(
        val activity: Activity,
        val entry: RequestPermissionEventEntry,
        val callback: EventCallback<RequestPermissionEventEntry>?,
        val permissionName: String?
    ) : MessageXPopup.OnMessageClickListener {
        /**
         * Requests exactly the permissions carried by the event, passing along the callback and
         * label text for the result.
         */
        override fun onRightButtonClick() {
            // 申请事件中携带的权限
            XXPermissions.with(activity)
                .permission(entry.permissionList)
                .request(
                    PermissionRequestCallback(
                        callback,
                        entry,
                        permissionName
                    )
                )
        }

        /**
         * Refusing in the popup cancels the event through onInterceptEvent.
         */
        override fun onLeftButtonClick() {
            callback?.onInterceptEvent()
        }

        class PermissionRequestCallback(
            val callback: EventCallback<RequestPermissionEventEntry>?,
            val entry: RequestPermissionEventEntry,
            val permissionName: String?
        ) : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // A partial grant leaves the callback uncalled.
                if (allGranted) {
                    callback?.onProcessEventSuccess(entry)
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // On permanent denial the user is only told to enable the permission in settings;
                // the callback is not notified.
                if (doNotAskAgain) {
                    ToastUtils2.showToast("请到设置-应用管理中打开${permissionName}权限")
                } else {
                    callback?.onInterceptEvent()
                }
            }
        }
    }
}
