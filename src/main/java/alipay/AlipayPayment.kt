/*
 * Bridges the Alipay SDK to the app's payment callbacks. startPay stores the callback, runs
 * PayTask.payV2 on a new thread and posts the result map through a main-looper Handler. That
 * Handler maps the status to success, cancel or error, then clears the callback. startPaySigned
 * stores an error callback and runs OpenAuthTask with the Deduct biz type; the SDK answers through
 * resultCallback, which forwards to onSdkResult. Each callback field holds one pending request, so
 * a second call before the result arrives replaces the earlier callback.
 */
package alipay

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.callback.ErrorCallback
import app.callback.LoginCallback
import com.alipay.sdk.app.PayTask
import pay.callback.PayInvoker
import payresult.ResultParser
import com.alipay.sdk.app.OpenAuthTask

class AlipayPayment: PayInvoker<AlipayPayInfo> {
    companion object {
        private const val SDK_PAY_FLAG = 1

        /**
         * Runs on the thread started by startPay; the result map travels in msg.obj tagged
         * SDK_PAY_FLAG so handleMessage can recognise it.
         */
        @JvmStatic
        private fun doPay(activity: Activity, payInfo: AlipayPayInfo, alipayPayment: AlipayPayment) {
            val alipay = PayTask(activity)
            val result = alipay.payV2(payInfo.orderInfo, true)
            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            alipayPayment.handler.sendMessage(msg)
        }

        /**
         * Codes other than 9000 and 4000 invoke nothing, yet the sign callback is cleared in every
         * case, so at most one result reaches it.
         */
        @JvmStatic
        private fun AlipayPayment.onSdkResult(code: Int, result: String?, extData: Bundle?) {
            when(code) {
                9000 -> signCallback?.onCancel()
                4000 -> signCallback?.onError(code, ResultParser.parseMessage(code.toString()))
            }

            if (signCallback != null) {
                signCallback = null
            }
        }
    }

    private var signCallback: ErrorCallback? = null

    private var payCallback: LoginCallback? = null

    // Delivers the PayTask result from the worker thread to the main thread
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val result = msg.obj as Map<String, String>
                    val payResult = PayResult(result)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // Status "9000" means success and "6001" cancel; any other string, null
                    // included, goes to onError with code and message from ResultParser.
                    when {
                        TextUtils.equals(resultStatus, "9000") -> payCallback?.onSuccess()

                        TextUtils.equals(resultStatus, "6001") -> payCallback?.onCancel()

                        else -> payCallback?.onError(
                            ResultParser.parseCode(resultStatus),
                            ResultParser.parseMessage(resultStatus)
                        )
                    }

                    // Clearing after delivery means a later message without a new startPay reaches
                    // no callback.
                    if (payCallback != null)
                        payCallback = null
                }
            }
        }
    }

    private val resultCallback = OpenAuthTask.Callback { code, result, extData ->
        this.onSdkResult(code, result, extData)
    }

    override fun startPay(activity: Activity, payInfo: AlipayPayInfo, payCallback: LoginCallback) {
        this.payCallback = payCallback
        Thread {
            doPay(activity, payInfo, this)
        }.start()
    }

    override fun startPaySigned(
        activity: Activity,
        payInfo: AlipayPayInfo,
        paySignCallback: ErrorCallback
    ) {
        signCallback = paySignCallback
        OpenAuthTask(activity).
        execute(payInfo.sign,
                OpenAuthTask.BizType.Deduct,
                mapOf("sign_params" to payInfo.orderInfo),
                resultCallback,
                true)
    }
}
