/*
 * Callback contract reporting download progress by current file name, then a final result.
 */
package app.animation

import com.elvivan.module.bean.GaoQingResultBean

interface DownloadListener {
    fun onResult(result: GaoQingResultBean)
    fun onProgress(progress: Int, currentFileName: String)
}
