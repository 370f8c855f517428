/*
 * Reports custom tracking events: onCustomEventUpload can first send the event name to Umeng
 * analytics through onEventObject, then posts the bean's fields plus a shared session id as JSON
 * to the event report endpoint. The response stream is subscribed with the nested success and
 * error consumers, which log the outcome and pass it on to the optional LoadingCallback.
 */
package app.callbacks

import app.channel.ErrorMessageMapper
import app.sdkinit.LocalFlagManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.interfaces.IMobClickAgentService
import com.umeng.analytics.MobclickAgent
import io.reactivex.rxjava3.functions.Consumer
import rxutil.RxHelper
import integral.LoadingCallback
import android.app.Activity
import android.content.Context
import me.charity.core.base.activity.BaseBindingActivity
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

@Route(path = "/servicecenter/MobClickAgentServiceImpl")
class CSMobClickAgentServiceImpl : IMobClickAgentService {
    override fun init(context: Context?) {

    }

    override fun onCustomEventUpload(
        activity: Activity,
        bean: CSCustomEventBean,
        reportToUmeng: Boolean,
        callback: LoadingCallback<String>?
    ) {
        // When reportToUmeng is false the event goes only to the server, not to Umeng.
        if (reportToUmeng) {
            onEventObject(activity, bean.eventName)
        }

        val url = "/open/common/track/event/report"
        // The session id is read from LocalFlagManager at send time rather than taken from the
        // bean.
        val request = RxHttp.postJson(url)
            .add("eventName", bean.eventName)
            .add("sessionId", LocalFlagManager.eventSessionId)
            .add("homePage", bean.homePage)
            .add("visitDuration", bean.visitDuration)
            .add("eventSource", bean.eventSource)
            .add("materialId", bean.materialId)
            .add("materialType", bean.materialType)
            .add("materialName", bean.materialName)
            .add("payType", bean.payType)
            .add("extendAttribute1", bean.extendAttribute1)
            .add("extendAttribute2", bean.extendAttribute2)
            .add("extendAttribute3", bean.extendAttribute3)
            .add("extendAttribute4", bean.extendAttribute4)
            .add("extendAttribute5", bean.extendAttribute5)
            .add("extendAttribute6", bean.extendAttribute6)
            .add("amount", bean.amount)

        val observable = request.toObservableResponse<String>()
        // Only BaseBindingActivity instances are wrapped by RxHelper.noComplete; any other
        // Activity subscribes to the raw observable, with the same two consumers in both branches.
        if (activity is BaseBindingActivity<*>) {
            RxHelper.noComplete(observable, activity)
                .subscribe(SuccessCallback(callback), ErrorCallback(callback))
        } else {
            observable.subscribe(SuccessCallback(callback), ErrorCallback(callback))
        }

    }

    private class SuccessCallback internal constructor(private val callback: LoadingCallback<String>?) :
        Consumer<String> {
        @Throws(Exception::class)
        override fun accept(t: String) {
            onSuccess(t)
        }

        /**
         * The result is logged even when no callback was given; the callback is notified only if
         * it is non-null.
         */
        fun onSuccess(t: String) {
            LogUtils.e("onCustomEventUpload Succ:$t")
            callback?.onSuccess(t)
        }
    }

    private class ErrorCallback internal constructor(private val callback: LoadingCallback<String>?) :
        Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(t: Throwable) {
            onError(t)
        }

        /**
         * The log shows the mapped message, while the callback receives the original throwable.
         */
        fun onError(t: Throwable) {
            LogUtils.e("onCustomEventUpload failed:" + ErrorMessageMapper.map(t))
            callback?.onError(t)
        }
    }

    override fun onEventObject(context: Context, eventID: String, map: Map<String, *>?) {
        // A null or empty map falls back to the plain onEvent call; for example, mapOf("k" to 1)
        // goes through onEventObject with that attribute.
        if (map == null || map.isEmpty()) MobclickAgent.onEvent(context, eventID)
        else MobclickAgent.onEventObject(context, eventID, map)
    }

}
