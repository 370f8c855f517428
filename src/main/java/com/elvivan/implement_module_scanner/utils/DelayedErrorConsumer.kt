package com.elvivan.implement_module_scanner.utils

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import gquWXd7DRIDX7SFdJX4i.JXMduKLKcgqcX8IKXdFI_2
import java.util.concurrent.TimeUnit
import lifecycle.HttpClient
import qKF7HGJMIgRSi8uHDDMI.TL7tggG7IiIHqySM4Sww_2
import wHSuq44WXMGR8JiTqigF.FqLdg84DGFGdS84Di8M4_2

/**
 * On error, retries the request rather than failing at once; owner, bean and both callbacks pass
 * unchanged to RetryCountConsumer.
 */
class DelayedErrorConsumer<T>(
    val owner: LifecycleOwner,
    val bean: GaoQingResultBean,
    val onResult: (Bitmap) -> Unit,
    val onFailed: () -> Unit
) : JXMduKLKcgqcX8IKXdFI_2<Throwable> {
    /**
     * The Throwable itself is never inspected, so every error type gets the same delayed retry.
     */
    override fun accept(it: Throwable) {
        // Waits one second, then hands over to RetryCountConsumer
        FqLdg84DGFGdS84Di8M4_2.MyTWicyuX8LyMo74THdy(1)
            .RcIqIiGXJhWudKqWoKGd(Mtgw8hT8i4IoFSsq4KGM.TL7tggG7IiIHqySM4Sww_2.qtH8G77HcwnqFSG8cwDu())
            .Mog4DqDhLsRtMgTSdDFM(TL7tggG7IiIHqySM4Sww_2.qtH8G77HcwnqFSG8cwDu())
            .LqssKMcT8dGMqLoyMSRL(1, TimeUnit.SECONDS)
            .cKo4dTqyguI4og4qXooo(HttpClient.captureView(owner))
            .subscribe(
                RetryCountConsumer(
                    bean, owner, onResult, onFailed
                )
            )
    }

}
