/*
 * Wraps matched method executions in a runtime permission request and runs the original method
 * only once every listed permission is granted. checkPermissions finds the top activity and builds
 * description items for permissions not yet held. If any are missing, it shows a description
 * popup, then asks XXPermissions for all of them. On a full grant, the method proceeds directly
 * when no popup was shown, or from the popup's dismiss block otherwise. The shared enabled flag
 * blocks new calls until a request path sets it back to true. A permanent denial shows a dialog
 * offering the app settings screen.
 */
package aspect.annotation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.permission.PermissionDesBean
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import me.charity.core.R
import me.charity.core.widget.MessageXPopup
import me.charity.core.widget.PermissonDesXpopup
import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

@Aspect
class PermissionsAspect {

    /**
     * Builds the single aspect instance eagerly so aspectOf and hasAspect can answer at once. A
     * constructor failure is kept so aspectOf can report it as the cause of its
     * NoAspectBoundException.
     */
    companion object {
        private var instance: PermissionsAspect? = null
        private var initException: Throwable? = null

        val aspectOf: PermissionsAspect
            get() = instance
                ?: throw NoAspectBoundException(
                    "me.charity.core.aop.PermissionsAspect",
                    initException
                )

        val hasAspect: Boolean
            get() = instance != null

        init {
            try {
                instance = PermissionsAspect()
            } catch (th: Throwable) {
                initException = th
            }

        }
    }

    /**
     * Matches methods annotated with NeedsPermission, or any non-synthetic method of a class annotated
     * with Permissions.
     */
    @Pointcut("execution(@aspect.annotation.NeedsPermission * *(..)) || methodInsideAnnotatedType()")
    fun method() {
    }

    @Pointcut("execution(!synthetic * *(..)) && withinAnnotatedClass()")
    fun methodInsideAnnotatedType() {
    }

    @Pointcut("within(@me.charity.core.aop.Permissions *)")
    fun withinAnnotatedClass() {
    }

    /**
     * Reentry guard shared by every call of checkPermissions and its callbacks; while false,
     * matched calls return without running.
     */
    private var enabled = true

    /**
     * The advice returns Unit right away, and any later proceed happens inside a callback, so the
     * method's return value never reaches its caller.
     */
    @Around("method() && @annotation(permissions)")
    fun checkPermissions(
        joinPoint: ProceedingJoinPoint,
        permissions: NeedsPermission
    ) {
        if (!enabled) return
        enabled = false // 请求结束前忽略重复调用

        val activity = ActivityUtils.getTopActivity()
        // A finishing or destroyed activity cannot host popups, so the guard is released and the
        // call is dropped.
        if (activity.isFinishing || activity.isDestroyed) {
            enabled = true
            return
        }

        val beans = buildPermissionItems(activity, permissions)
        var isGranted = false
        var loadingPopup: PermissonDesXpopup? = null
        // An empty list means every permission is already held, so no popup is shown and onGranted
        // runs the method itself.
        if (beans.size > 0) {
            loadingPopup = PermissonDesXpopup(activity).apply {
                setData(beans)

                // When a popup exists, the method runs only here, after the popup closes, and only
                // if onGranted recorded a full grant.
                mDismissBlock = {
                    if (isGranted) {
                        enabled = true // 只有成功获取到权限才告诉这里
                        joinPoint.proceed()
                    }
                }
            }

            XPopup.Builder(activity)
                .asCustom(loadingPopup)
                .show()
        }

        XXPermissions.with(activity)
            .permission(permissions.value)
            .request(object : OnPermissionCallback {
                override fun onDenied(denyPermissions: List<String>, denyForever: Boolean) {
                    loadingPopup?.dismiss() // 关闭权限提示弹窗

                    if (denyForever) { // 某个权限被永久拒绝
                        XPopup.Builder(activity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(MessageXPopup(activity).apply {
                                setMessageTitle("提示")
                                setMessageContent(getSettingsMessage(denyPermissions))
                                setCancelContent("拒绝")
                                setSubmitContent("设置")
                                setOnMessageClickListener(object : MessageXPopup.OnMessageClickListener {
                                    override fun onLeftButtonClick() {
                                        enabled = true
                                    }

                                    override fun onRightButtonClick() {
                                        enabled = true
                                        val packageURI = Uri.parse("package:" + activity.packageName)
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
                                        activity.startActivity(intent)
                                    }
                                })
                            }).show()
                    } else {
                        enabled = true // 用户拒绝了某个权限，非永久
                    }
                }

                override fun onGranted(grantedPermissions: List<String>, allGranted: Boolean) {
                    // This must be set before dismiss() below, because dismissing fires
                    // mDismissBlock, which reads isGranted.
                    isGranted = allGranted // 拿到结果之后再改状态

                    // With no popup, a full grant proceeds here; with a popup, dismissing it hands
                    // the decision to mDismissBlock.
                    if (loadingPopup == null && allGranted) { // 刚才没有弹窗说明都有权限，解锁，执行
                        enabled = true
                        joinPoint.proceed()
                    } else {
                        loadingPopup?.dismiss() // 关闭权限提示弹窗
                    }
                }
            })
    }

    /**
     * Only permissions not yet granted get an item, and a value with no branch below gets none.
     * Read and write storage share one item, placed first. For example, CAMERA, READ and WRITE,
     * none granted, give [storage(READ), camera].
     */
    private fun buildPermissionItems(context: Context, permissions: NeedsPermission): ArrayList<PermissionDesBean> {
        val beans = arrayListOf<PermissionDesBean>()

        for (i in permissions.value.indices) {
            val permission = permissions.value[i]
            if (XXPermissions.isGranted(context, permission)) continue // 已经有了该权限 跳过

            when (permission) {
                Manifest.permission.RECORD_AUDIO -> {
                    beans += PermissionDesBean(permission, "麦克风", "需要使用麦克风录音", R.mipmap.cs_ic_permission_audio) // 录音权限
                }
                Manifest.permission.CAMERA -> {
                    beans += PermissionDesBean(permission, "相机", "需要使用相机拍摄照片", R.mipmap.cs_ic_permission_camera) // 相机权限
                }
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    // 已有的读写权限
                    val hasStorageBean = beans.any { bean -> bean.permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || bean.permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) }

                    // 没有就插到第一个，只需要提示一个描述
                    if (!hasStorageBean) {
                        beans.add(
                            0, PermissionDesBean(
                                permission,
                                "存储",
                                "把拍摄处理后的图片保存在您手机中，需要开启存储空间权限",
                                R.mipmap.cs_ic_permission_save
                            )
                        )
                    }
                }
            }
        }

        return beans
    }

    private fun getSettingsMessage(denyForeverPermissions: List<String>?): String {
        if (denyForeverPermissions.isNullOrEmpty()) return "请到设置-应用管理中打开相关权限"

        // Only the first denied permission picks the message; any other falls back to the generic
        // text.
        return when (denyForeverPermissions[0]) {
            Manifest.permission.CAMERA -> "请到设置-应用管理中打开相机权限"
            Manifest.permission.RECORD_AUDIO -> "请到设置-应用管理中打开麦克风权限"
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> "请到设置-应用管理中打开存储权限"

            else -> return "请到设置-应用管理中打开相关权限"
        }
    }

}
