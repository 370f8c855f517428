/*
 * Shows an explanatory popup while a runtime permission request is in progress, by acting as the
 * permission library's interceptor. When a request is launched it starts the permission fragment
 * and then, 300 ms later, shows a top-anchored popup describing the still-denied permissions.
 * Showing only happens if the request has not already finished by then. The shared
 * `descriptionShowing` flag connects launch and finish: finishing clears it and dismisses the
 * popup. Granted and denied results go straight to the caller's callback.
 */
package permission.popup

import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.permissions.PermissionFragment
import me.charity.core.R

class PermissionDescriptionPopup : IPermissionInterceptor {
    var popupWindow: PopupWindow? = null
    /**
     * True from launch until finish; the delayed task reads it so a request that ends within the
     * delay never shows the popup.
     */
    var descriptionShowing = false
    val handler = Handler(Looper.getMainLooper())

    override fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        grantedPermissions: MutableList<String>,
        isAllGranted: Boolean,
        resultCallback: OnPermissionCallback?
    ) {
        resultCallback?.onGranted(grantedPermissions, isAllGranted)
    }

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        resultCallback: OnPermissionCallback?
    ) {
        descriptionShowing = true
        // Built before launching, from the permissions that are still denied, and placed into the
        // common permission message string.
        val permissionMessage = activity.getString(
            R.string.common_permission_message,
            PermissionMessageFormatter.buildDeniedMessage(
                activity,
                XXPermissions.getDenied(activity, allPermissions)
            )
        )
        val rootContainer = activity.window.decorView as ViewGroup

        // The system request is started first; the description appears only if the request is
        // still open after 300 ms.
        PermissionFragment.launch(
            activity,
            ArrayList(allPermissions),
            this,
            resultCallback
        )
        // Show the description only if the request is still running after the delay
        handler.postDelayed(
            {
                // Skips the popup when the request is over, or when the activity is finishing or
                // destroyed and its window can no longer host it.
                if (!descriptionShowing || activity.isFinishing || activity.isDestroyed) {
                    return@postDelayed
                }

                showDescriptionPopup(activity, rootContainer, permissionMessage)
            },
            300
        )
    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        isAllGranted: Boolean,
        resultCallback: OnPermissionCallback?
    ) {
        // Clearing the flag stops a still-pending delayed task from showing the popup; dismiss
        // closes one that is already visible.
        descriptionShowing = false
        popupWindow?.dismiss()
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        resultCallback: OnPermissionCallback?
    ) {
        resultCallback?.onDenied(deniedPermissions, doNotAskAgain)
    }

    fun showDescriptionPopup(activity: Activity, parent: ViewGroup, message: String) {
        // The window is built once per interceptor and reused; later calls only replace the
        // message text.
        if (popupWindow == null) {
            val popupView = LayoutInflater.from(activity).inflate(R.layout.cs_permission_description_popup, parent, false)
            popupWindow = PopupWindow(activity).apply {
                contentView = popupView
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                animationStyle = androidx.appcompat.R.style.Animation_AppCompat_Dialog
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                isTouchable = true
                // With a transparent background set, tapping outside the popup dismisses it.
                isOutsideTouchable = true
            }
        }
        popupWindow?.let {
            it.contentView.findViewById<AppCompatTextView>(R.id.tv_permission_description_message).text = message
            // Anchored to the top of the decor view with no offset, spanning its full width.
            it.showAtLocation(parent, Gravity.TOP, 0, 0)
        }
    }
}
