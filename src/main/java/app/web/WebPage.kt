/*
 * Settings and lifecycle operations for a web page; resolveUrl returns null unless overridden, and
 * saveState may throw IOException.
 */
package app.web

import java.io.IOException

interface WebPage {

    companion object {
        val priorities = intArrayOf(2, 1, 0)
    }

    fun setClient(client: WebClient)

    fun setJavaScriptEnabled(enabled: Boolean)

    fun setCacheEnabled(enabled: Boolean)

    fun setZoomEnabled(enabled: Boolean)

    fun reload()

    fun stopLoading()

    fun resolveUrl(path: String): String? = null

    fun setLayerType(layerType: Int)

    @Throws(IOException::class)
    fun saveState()

    fun onResume()

    fun onPause() {}

    fun onDestroy() {}
}
