/*
 * Handles an RxJava upload error by passing it to BriveTecHelpUtil.queryTaskStatus with the
 * activity as lifecycle owner. The nested callback keeps the original throwable. When a task bean
 * comes back, DocumentHelpUtil.saveDecodedWord saves the decoded document and reports the result
 * through the string callback. Otherwise the loading view is hidden and the original error is
 * logged after ErrorMessageMapper converts it to a message.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.brivetec.BriveTecHelpUtil
import app.brivetec.LogHelper
import app.channel.ErrorMessageMapper
import app.coupon.StringSuccessCallback
import com.elvivan.module.bean.BaseTaksBean
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

class UploadErrorConsumer<T>(
    private val activity: Activity,
    private val ref: Ref.ObjectRef<BaseBindingActivity<*>>,
    private val name: String,
    private val callback: StringSuccessCallback
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        handleError(t)
    }

    private fun handleError(error: Throwable) {
        // The cast throws ClassCastException unless the activity implements LifecycleOwner.
        BriveTecHelpUtil.queryTaskStatus(
            activity as LifecycleOwner,
            error,
            BeanLoadCallback(ref, name, callback, error)
        )
    }

    private class BeanLoadCallback(
        private val ref: Ref.ObjectRef<BaseBindingActivity<*>>,
        private val name: String,
        private val callback: StringSuccessCallback,
        private val error: Throwable
    ) : BriveTecHelpUtil.TaskStatusListener {
        override fun onSuccess(bean: BaseTaksBean) {
            // ref.element is read when the callback fires, not when the consumer is built.
            DocumentHelpUtil.saveDecodedWord(ref.element, bean, name, callback)
        }

        override fun onFailure() {
            ref.element.hideLoadingView()
            // This logs the first error, not any failure from the status query itself.
            LogHelper.logMessage(ErrorMessageMapper.toMessage(error))
        }
    }
}
