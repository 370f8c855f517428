/*
 * Turns every public call into a toast posted to the main thread. The six short variants and
 * showLong differ only in the duration they pass to the private show. init and setGravity set
 * shared fields that every later toast reads.
 */
package toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * Shows toasts from any thread; the app's context comes from init, else from UtilCode.
 */
object ToastUtils2 {
    private var app: Application? = null
    private var gravity = Gravity.CENTER

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    /** Debug checks are not made here. */
    @JvmStatic
    fun setDebug(debug: Boolean) {
    }

    @JvmStatic
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    @JvmStatic
    fun show(message: CharSequence?) = show(message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToast(message: CharSequence?) = show(message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(message: CharSequence?) = show(message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun toast(message: CharSequence?) = show(message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun toast2(message: CharSequence?) = show(message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun toastError(message: CharSequence?) = show(message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(message: CharSequence?) = show(message, Toast.LENGTH_LONG)

    private fun show(message: CharSequence?, duration: Int) {
        // Null and empty text return here, so no blank toast is queued.
        if (message.isNullOrEmpty()) return
        // The toast is built inside the posted block, so callers on any thread may use it. The
        // context and gravity are read when the block runs, not when show is called.
        Handler(Looper.getMainLooper()).post {
            val toast = Toast.makeText(app ?: Utils.getApp(), message, duration)
            toast.setGravity(gravity, 0, 0)
            toast.show()
        }
    }
}
