package com.elvivan.implement_module_scanner.utils

import com.rxjava.rxlife.RxLife
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import app.animation.DownloadListener
import gquWXd7DRIDX7SFdJX4i.JXMduKLKcgqcX8IKXdFI_2
import qKF7HGJMIgRSi8uHDDMI.TL7tggG7IiIHqySM4Sww_2
import wHSuq44WXMGR8JiTqigF.FqLdg84DGFGdS84Di8M4_2
import java.util.concurrent.TimeUnit

/**
 * 出错后延迟一秒再重试
 */
class DelayedRetryErrorConsumer<T>(val owner: LifecycleOwner?, val bean: GaoQingResultBean, val listener: DownloadListener) : JXMduKLKcgqcX8IKXdFI_2<T> {

    override fun accept(error: T) {
        // The throwable is only cast, never inspected, so every error leads to the same delayed
        // retry.
        onError(error as Throwable)
    }

    fun onError(throwable: Throwable) {
        // After one second, AttemptCountConsumer retries with the bean given at construction, not
        // one taken from the error.
        FqLdg84DGFGdS84Di8M4_2.MyTWicyuX8LyMo74THdy(1).RcIqIiGXJhWudKqWoKGd(Mtgw8hT8i4IoFSsq4KGM.TL7tggG7IiIHqySM4Sww_2.qtH8G77HcwnqFSG8cwDu()).Mog4DqDhLsRtMgTSdDFM(TL7tggG7IiIHqySM4Sww_2.qtH8G77HcwnqFSG8cwDu()).LqssKMcT8dGMqLoyMSRL(1L, TimeUnit.SECONDS).cKo4dTqyguI4og4qXooo(RxLife.to(owner)).dcGnKsLLXgJRGF7sWIJc(AttemptCountConsumer(bean, owner, listener))
    }
}
