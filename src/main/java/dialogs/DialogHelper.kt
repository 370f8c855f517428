package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Dialogs of the auth flow.
 */
object DialogHelper {
    /** Tells the user their points do not cover this use; [onConfirm] runs when they close it. */
    fun showIntegralNotEnough(activity: Activity, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage("积分不足")
            .setPositiveButton("确定") { _, _ -> onConfirm() }
            .show()
    }
}
