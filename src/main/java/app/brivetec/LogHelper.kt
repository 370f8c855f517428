package app.brivetec

import toast.ToastUtils2

/**
 * Despite the name, messages are shown as toasts, not logged.
 */
object LogHelper {
    /**
     * Display a message, internally calling toast for display.
     *
     * @param message The message to be displayed; nothing is shown when it is null.
     */
    @JvmStatic
    fun logMessage(message: String?) {
        if (message != null) {
            ToastUtils2.show(message)
        }
    }
}
