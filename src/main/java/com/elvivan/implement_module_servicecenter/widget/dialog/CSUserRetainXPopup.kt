/*
 * Shows a centered popup whose two buttons either close it and hand control to a caller-supplied
 * callback, or shut the whole app down. The callback is read only when the start button is
 * clicked, so it can be set any time before then.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog

import aspect.annotation.ClickTrace
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsXpopupUserRetainBinding
import com.lxj.xpopup.core.CenterPopupView

class CSUserRetainXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    /**
     * Null means the start button only closes the popup.
     */
    private var agreementClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_user_retain
    }

    override fun onCreate() {
        super.onCreate()

        val contentViewBinding = CsXpopupUserRetainBinding.bind(popupImplView)

        contentViewBinding.startApp.setOnClickListener(this)
        contentViewBinding.exitApp.setOnClickListener(this)

    }

    fun setOnAgreementClickListener(listener: (() -> Unit)? = null) {
        this.agreementClickListener = listener

    }


    @ClickTrace
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.exit_app -> {
                exitApp()
            }

            R.id.start_app -> {

                // Invoking the listener inside dismissWith defers it until the dismissal finishes,
                // so the caller acts after the popup is gone.
                dismissWith {
                    agreementClickListener?.invoke()
                }

            }
        }
    }

    @ClickTrace
    private fun exitApp() {
        ActivityUtils.finishAllActivities()
        // The exit is posted to the main looper with a 300 ms delay, so it runs after the current
        // click handling returns and after the activities were asked to finish.
        val mHandler = Handler(Looper.getMainLooper())
        val task = Runnable { //执行的内容
            AppUtils.exitApp()
        }
        mHandler.postDelayed(task, 300) //延迟后执行
    }


    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }


}
