package rx.schedulers

import wHSuq44WXMGR8JiTqigF.FqLdg84DGFGdS84Di8M4_2
import wHSuq44WXMGR8JiTqigF.tMDJougT74JgiS8Xyn48_2

/**
 * 往流线程，数据再往主线程
 */
inline fun <T> tMDJougT74JgiS8Xyn48_2<T>.ioToMainThread(): tMDJougT74JgiS8Xyn48_2<T> {
    // Callers must use the returned value: it is the result of both chained calls, not the
    // receiver.
    return this
        .iyTd4IRw8RJMIcRSGXyF(Mtgw8hT8i4IoFSsq4KGM.TL7tggG7IiIHqySM4Sww_2.qtH8G77HcwnqFSG8cwDu())
        .hn7dKc87WgDndLtFqFDH(qKF7HGJMIgRSi8uHDDMI.TL7tggG7IiIHqySM4Sww_2.qtH8G77HcwnqFSG8cwDu())
}

/**
 * 往流线程，数据再往主线程
 */
inline fun <T> FqLdg84DGFGdS84Di8M4_2<T>.ioToMainSingle(): FqLdg84DGFGdS84Di8M4_2<T> {
    // Same two-step chain as ioToMainThread, applied to the single-value type.
    return this
        .RcIqIiGXJhWudKqWoKGd(Mtgw8hT8i4IoFSsq4KGM.TL7tggG7IiIHqySM4Sww_2.qtH8G77HcwnqFSG8cwDu())
        .Mog4DqDhLsRtMgTSdDFM(qKF7HGJMIgRSi8uHDDMI.TL7tggG7IiIHqySM4Sww_2.qtH8G77HcwnqFSG8cwDu())
}
