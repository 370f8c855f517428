package com.elvivan.export_module_servicecenter.interfaces

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import integral.LoadingCallback

interface IMobClickAgentService :IProvider{

    /**
     * reportToUmeng defaults to false and listener to null; results reach the caller only through the
     * listener.
     */
    fun onCustomEventUpload(
        context: Activity,
        event: CSCustomEventBean,
        reportToUmeng:Boolean=false,
        listener: LoadingCallback<String>? = null
    )


    fun onEventObject(context: Context,
                      eventId: String,
                      param: Map<String, Any?>? = null
    )
}
