package com.elvivan.implement_module_scanner.ui.function.identify.detail

import app.animation.ScanSettings
import app.channel.mobileOAID2
import ISiKtWSwIThdnoMFwdcK.wc4uF7FtGHMtRMdGyq4u
import com.elvivan.implement_module_scanner.bean.ChatMessageBean
import com.elvivan.module.bean.IdentifyGptBean
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import ui.extensions.observeAndHideLoading
import ywyXXW8SqG74yIhW8sGu.nswgKwTnKWgDiRJgDtFc

class IdentifyDetailPresenter @Inject constructor() :IdentifyDetailContract.Presenter,BasePresenterImpl<IdentifyDetailContract.View2>() {


    /**
     * The request carries fixed template and function ids plus the device's mobileOAID2 as
     * requestId; only the text changes per message.
     */
    fun sendMessage(bean:ChatMessageBean){
        nswgKwTnKWgDiRJgDtFc.LuhycwLiDISi44cJRsXK("open/chat/dialogue/completion")
            .ioDWMnWtIGWWSXdnhGHL("templateId",ScanSettings.getGptTemplateId())
            .ioDWMnWtIGWWSXdnhGHL("functionId",9018)
            .ioDWMnWtIGWWSXdnhGHL("requestId",mobileOAID2)
            .ioDWMnWtIGWWSXdnhGHL("text",bean.content)
            .MRRTgM48FJwXGDXSyLiT(IdentifyGptBean::class.java)
            .observeAndHideLoading(view)
            .wc4uF7FtGHMtRMdGyq4u(view.bindLifecycleOwner())
            .qtH8G77HcwnqFSG8cwDu(
                {
                    view.showAnswer(it.content)
                },
                {
                    // On failure the view still gets a call, with an empty string, so it can
                    // finish waiting instead of hanging.
                    view.showAnswer("")
                },
            )
    }

    /**
     * Wraps the raw text so both entry points send the same request; a null message is passed
     * through unchanged.
     */
    override fun sendMessage(massage: String?) {
        sendMessage(ChatMessageBean(massage))
    }
}
