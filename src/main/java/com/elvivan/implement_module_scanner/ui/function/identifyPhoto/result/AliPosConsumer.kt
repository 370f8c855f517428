/*
 * Handles each value emitted to this RxJava Consumer by casting it to AliPosBean and packing its
 * image and box into a Body. The type fixed at construction then decides what happens next: the
 * presenter runs face key point detection, the Body is stored and reported at once, or it is added
 * to a head list.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import callback.BodyListener
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.bean.AliPosBean
import com.elvivan.implement_module_scanner.bean.Body
import io.reactivex.rxjava3.functions.Consumer

class AliPosConsumer<T : Any>(
        private val type: Int,
        private val presenter: IdentifyPhotoResultPresenter,
        private val taskId: String,
        private val viewWidth: Int,
        private val viewHeight: Int,
        private val bodyListener: BodyListener?
) : Consumer<T> {
    override fun accept(value: T) {
        // Every emitted value must be an AliPosBean; any other type makes this cast throw.
        handleAliPos(value as AliPosBean)
    }
    fun handleAliPos(aliPos: AliPosBean) {
        LogUtils.d("居然有报错信息", "成功了", this.type)
        val body = Body(aliPos.base64Img,aliPos.x,aliPos.y,aliPos.height,aliPos.width)
        when (type) {

            //保存body后，用同一个type继续检测人脸
            1 -> {
                aliPos.body = body
                presenter.detectFaceKeyPoints(aliPos.body.imageUrl, taskId, this.type,viewWidth,viewHeight)
            }

            //保存body并直接回调
            2 -> {
                aliPos.body =body
                bodyListener?.onBody(aliPos.body)
            }

            //把结果加入head列表，回调第一个
            3 -> {
                // This appends to any existing list, so when head already held entries the
                // listener receives the earlier first entry, not this body.
                aliPos.head = (aliPos.head ?: arrayListOf<Body>()) + body
                bodyListener?.onBody(aliPos.head!![0])
            }
            else -> {

            }
        }
    }

}
