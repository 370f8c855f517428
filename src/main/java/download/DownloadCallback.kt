/*
 * Declares the view callbacks for a download's start, progress, failure and saved file with its
 * media type, plus codes for video, image and audio.
 */
package download

import java.io.IOException
import mvpbase.IBaseView

interface DownloadCallback : IBaseView {

    fun onProgress(progress: Int)
    fun onFileFailed()
    fun onRequestStart()
    @Throws(IOException::class)
    fun onFileSaved(path: String, type: Int)

    companion object{

        const val TYPE_VIDEO = 1
        const val TYPE_IMAGE = 2
        const val TYPE_AUDIO = 3

    }
}
