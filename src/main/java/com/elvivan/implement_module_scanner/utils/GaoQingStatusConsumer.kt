package com.elvivan.implement_module_scanner.utils

import com.rxjava.rxlife.RxLife
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import gquWXd7DRIDX7SFdJX4i.JXMduKLKcgqcX8IKXdFI_2
import java.util.concurrent.TimeUnit
import qKF7HGJMIgRSi8uHDDMI.TL7tggG7IiIHqySM4Sww_2
import wHSuq44WXMGR8JiTqigF.FqLdg84DGFGdS84Di8M4_2

//gq请求结果的consumer
class GaoQingStatusConsumer<T>(
    private val owner: LifecycleOwner,
    private val listener: (Bitmap) -> Unit,
    private val fileListener: () -> Unit,
    private val bean: GaoQingResultBean
) : JXMduKLKcgqcX8IKXdFI_2<T> {
    override fun accept(t: T) {
        // Any value that is not a GaoQingResultBean throws ClassCastException here.
        val it = t as GaoQingResultBean
        // Statuses are matched as exact, case-sensitive strings; any unlisted value goes to the
        // polling branch.
        when (it.taskStatus) {
            //制作失败或者客户端已取消制作 终止流程
            "makeFailed", "canceled" -> {
                // Failure ends the flow through fileListener only, so listener never receives a
                // Bitmap here.
                fileListener()
                return
            }
            "makeSuccess" -> {
                // The status object passed in is handled here, not the constructor's bean; that
                // bean is only reused for the next poll.
                GaoQingUtil.saveResult(it, owner, listener, fileListener)
            }
            else -> {
                //其他状态 1秒后再次查询
                FqLdg84DGFGdS84Di8M4_2.MyTWicyuX8LyMo74THdy(1)
                    .RcIqIiGXJhWudKqWoKGd(Mtgw8hT8i4IoFSsq4KGM.TL7tggG7IiIHqySM4Sww_2.qtH8G77HcwnqFSG8cwDu())
                    .Mog4DqDhLsRtMgTSdDFM(TL7tggG7IiIHqySM4Sww_2.qtH8G77HcwnqFSG8cwDu())
                    .LqssKMcT8dGMqLoyMSRL(1L, TimeUnit.SECONDS)
                    .cKo4dTqyguI4og4qXooo(RxLife.to(owner))
                    .dcGnKsLLXgJRGF7sWIJc(GaoQingRetryConsumer(bean, owner, listener, fileListener))
            }
        }
    }
}
