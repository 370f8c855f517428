/*
 * A centered XPopup dialog that offers two buttons: continue into the app or leave it. onCreate
 * binds the inflated layout and sends both clicks to onClick. Start dismisses the dialog and then
 * runs the listener set via setOnAgreementClickListener; exit finishes every activity and ends the
 * process shortly after.
 */
package com.elvivan.module.basepage.widget.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import aspect.annotation.ClickTrace
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.basepage.R
import com.elvivan.module.basepage.databinding.CsBasepageXpopupUserRetainBinding
import com.lxj.xpopup.core.CenterPopupView

class CSUserRetainXPopup(context: Context) : CenterPopupView(context),
    View.OnClickListener {

    companion object {

        private fun restartApp() {
            AppUtils.exitApp()
        }
    }

    /**
     * Stays null until a listener is set, in which case a start tap only dismisses the dialog.
     */
    private var agreementClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.cs_basepage_xpopup_user_retain

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    @ClickTrace
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.start_app -> {
                // The listener runs inside the dismiss callback, so it fires only once the popup
                // has finished closing.
                dismissWith {
                    agreementClickListener?.invoke()
                }
            }
            R.id.exit_app -> {
                exitApp()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the existing popupImplView instead of inflating a second copy of the layout.
        val binding: CsBasepageXpopupUserRetainBinding =
            CsBasepageXpopupUserRetainBinding.bind(popupImplView)
        binding.startApp.setOnClickListener(this)
        binding.exitApp.setOnClickListener(this)
    }

    /**
     * 退出APP。
     */
    @ClickTrace
    fun exitApp() {
        ActivityUtils.finishAllActivities()
        // Activities are finished first and the process exit is posted 300 ms later on the main
        // looper, giving those finish calls time to run.
        Handler(Looper.getMainLooper()).postDelayed({ restartApp() }, 300)
    }

    /**
     * Defaulting to null lets a caller clear a previously set listener.
     */
    fun setOnAgreementClickListener(listener: (() -> Unit)? = null) {
        this.agreementClickListener = listener
    }

}
