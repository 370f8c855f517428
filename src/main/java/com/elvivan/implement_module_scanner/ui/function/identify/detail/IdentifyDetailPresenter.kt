/*
 * Sends a chat message's text to a dialogue-completion endpoint and passes the reply text to the
 * view. The string overload wraps the text in a ChatMessageBean and delegates to the bean
 * overload, and the request is bound to the view's lifecycle owner.
 */
package com.elvivan.implement_module_scanner.ui.function.identify.detail

import app.animation.ScanSettings
import app.channel.RxHttpHeader
import com.rxjava.rxlife.life
import com.elvivan.implement_module_scanner.bean.ChatMessageBean
import com.elvivan.module.bean.IdentifyGptBean
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import ui.extensions.observeAndHideLoading
import rxhttp.wrapper.param.RxHttp

class IdentifyDetailPresenter @Inject constructor() :IdentifyDetailContract.Presenter,BasePresenterImpl<IdentifyDetailContract.View>() {


    fun sendMessage(bean:ChatMessageBean){
        // Posts a JSON body with the template id, function id 9018, the device OAID as request id,
        // and the message content.
        RxHttp.postJson("open/chat/dialogue/completion")
            .add("templateId",ScanSettings.gpt_templateid)
            .add("functionId",9018)
            .add("requestId",RxHttpHeader.mobileOAID)
            .add("text",bean.content)
            .toObservable(IdentifyGptBean::class.java)
            .observeAndHideLoading(getView())
            .life(getView().bindLifecycleOwner())
            .subscribe(
                {
                    getView().showAnswer(it.content)
                },
                {
                    // On any request or parsing failure, the view still gets a call, with an empty
                    // string as the answer.
                    getView().showAnswer("")
                },
            )
    }

    override fun sendMessage(massage: String?) {
        sendMessage(ChatMessageBean(massage))
    }
}
