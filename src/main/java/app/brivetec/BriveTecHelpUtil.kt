/*
 * Polls a server scan task until it finishes, starting from an error whose code is 60001 and whose
 * error data holds the task. Each round posts the task id to the status endpoint and reads the
 * returned taskStatus. makeSuccess hands the task to the TaskStatusListener, while makeFailed,
 * canceled or a request error calls onFailure. Any other status schedules another round one second
 * later by calling the same method again. The two entry points differ only in where the lifecycle
 * owner comes from, an IBaseView or a LifecycleOwner given directly, and both bind every request
 * and delay to it.
 */
package app.brivetec

import androidx.lifecycle.LifecycleOwner
import app.channel.ErrorMessageMapper
import com.elvivan.module.bean.BaseTaksBean
import java.util.concurrent.TimeUnit
import rxutil.RxHelper
import rxutil.bindLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import mvpbase.IBaseView
import io.reactivex.rxjava3.core.Observable
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf
import io.reactivex.rxjava3.schedulers.Schedulers

object BriveTecHelpUtil {

    /**
     * Asynchronously query the status of the task.
     *
     * @param mView     The view to which the request will be bound.
     * @param throwable The exception object containing the error code.
     * @param listener  Receives the finished task or the failure.
     */
    @JvmStatic
    fun queryTaskStatusForView(
        mView: IBaseView,
        throwable: Throwable,
        listener: TaskStatusListener
    ) {
        val errorCode = ErrorMessageMapper.getErrorCode(throwable)
        // Only error code 60001 carries a task to poll; any other error fails.
        if (errorCode == 60001) {
            // The error data is cast to BaseTaksBean, and its id names the task queried in each
            // round.
            val baseTaskBean = ErrorMessageMapper.getErrorData(throwable) as BaseTaksBean
            // The reply is parsed as a BaseTaksBean whose taskStatus decides whether to finish or
            // poll again.
            RxHttp.postJson("/open/scan/task/query/task/status/v2")
                .add("id", baseTaskBean.id)
                .toObservableResponse<BaseTaksBean>(javaTypeOf<BaseTaksBean>())
                .bindLifecycle(mView.bindLifecycleOwner())
                .subscribe(
                    { task ->
                        when (task.taskStatus) {
                            "makeFailed", "canceled" -> listener.onFailure()
                            "makeSuccess" -> listener.onSuccess(task)
                            else -> {
                                // Any other status: query again after one second.
                                Observable.just(1)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .delay(1, TimeUnit.SECONDS)
                                    .bindLifecycle(mView.bindLifecycleOwner())
                                    .subscribe({ integer -> queryTaskStatusForView(mView, throwable, listener) })
                            }
                        }
                    }, { throwable -> listener.onFailure() })
        } else {
            // Other error codes end at once, without any request to the server.
            listener.onFailure()
        }
    }

    /**
     * Runs the same polling as queryTaskStatusForView, but binds to a LifecycleOwner passed in
     * rather than one taken from a view.
     */
    @JvmStatic
    fun queryTaskStatus(
        lifecycleOwner: LifecycleOwner,
        throwable: Throwable,
        listener: TaskStatusListener
    ) {
        // This is re-read in every round because each retry passes the same throwable back in, so
        // the same task id is polled each time.
        val errorCode = ErrorMessageMapper.getErrorCode(throwable)
        if (errorCode == 60001) {
            val baseTaskBean = ErrorMessageMapper.getErrorData(throwable) as BaseTaksBean
            RxHttp.postJson("/open/scan/task/query/task/status/v2")
                .add("id", baseTaskBean.id)
                .toObservableResponse<BaseTaksBean>(javaTypeOf<BaseTaksBean>())
                .bindLifecycle(lifecycleOwner)
                .subscribe(
                    { task ->
                        when (task.taskStatus) {
                            "makeFailed", "canceled" -> listener.onFailure()
                            "makeSuccess" -> listener.onSuccess(task)
                            else -> {
                                // Waits one second, then starts the next round with unchanged
                                // arguments. Rounds continue until a terminal status or a request
                                // error.
                                Observable.just(1)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .delay(1, TimeUnit.SECONDS)
                                    .bindLifecycle(lifecycleOwner)
                                    .subscribe({ integer ->
                                        queryTaskStatus(
                                            lifecycleOwner,
                                            throwable,
                                            listener
                                        )
                                    })
                            }
                        }
                    }, { throwable -> listener.onFailure() })
        } else {
            listener.onFailure()
        }
    }

    /**
     * Ends a poll chain. onSuccess receives the task reported as makeSuccess, and onFailure covers
     * makeFailed, canceled, request errors and error codes other than 60001.
     */
    interface TaskStatusListener {
        fun onSuccess(response: BaseTaksBean)
        fun onFailure()
    }
}
