/*
 * Handles an RxJava error by asking BriveTecHelpUtil.queryTaskStatus whether the server task still
 * finished, passing the activity as lifecycle owner and a nested callback. If a task bean comes
 * back, DocumentHelpUtil.decodeWordBean turns it into a document and the listener is told of
 * success. Otherwise the loading view is hidden and a fixed busy-server message is logged.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.brivetec.BriveTecHelpUtil
import app.brivetec.LogHelper
import app.brivetec.SuccessListener
import com.elvivan.module.bean.BaseTaksBean
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

class BusyErrorConsumer<T>(
    private val activity: Activity,
    private val ref: Ref.ObjectRef<BaseBindingActivity<*>>,
    private val name: String,
    private val listener: SuccessListener
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        handleError(t)
    }

    private fun handleError(error: Throwable) {
        // The cast throws ClassCastException unless the activity implements LifecycleOwner.
        BriveTecHelpUtil.queryTaskStatus(
            activity as LifecycleOwner,
            error,
            BusyServerCallback(ref, name, listener)
        )
    }

    private class BusyServerCallback(
        private val ref: Ref.ObjectRef<BaseBindingActivity<*>>,
        private val name: String,
        private val listener: SuccessListener
    ) : BriveTecHelpUtil.TaskStatusListener {
        override fun onSuccess(bean: BaseTaksBean) {
            // ref.element is read when the callback fires, so the activity stored in the ref at
            // that moment is used.
            DocumentHelpUtil.decodeWordBean(ref.element, bean, name) { listener.onSuccess() }
        }

        override fun onFailure() {
            ref.element.hideLoadingView()
            LogHelper.logMessage("服务器繁忙，请稍后再试")
        }
    }
}
