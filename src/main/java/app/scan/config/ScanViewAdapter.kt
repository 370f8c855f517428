package app.scan.config

import ads.nativead.NativeAd
import android.content.Context
import android.view.View

/**
 * [NativeAd] 视图绑定器
 */
interface ScanViewAdapter<T : NativeAd> {
    /**
     * 创建视图
     */
    fun createView(context: Context, viewType: Int): View?

    /**
     * 绑定视图
     */
    fun bindView(view: View?, ad: T)
}
