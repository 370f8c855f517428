/*
 * Declares a presenter, bound to a DownloadCallback view, that starts video, image or audio
 * downloads from a nullable URL, with the target file path defaulting to null.
 */
package download

import java.io.UnsupportedEncodingException
import mvpbase.BasePresenter

interface MediaDownloader<V : DownloadCallback> : BasePresenter<V> {

    fun startDownloadVideoEx(url: String?,  filePath: String? = null)
    /**
     * startTime is required; endTime and operationType default to zero.
     */
    fun startDownloadVideo(url: String?, filePath: String?, isChat: Boolean,startTime:Long, endTime: Long = 0L,operationType:Int = 0)
    fun startDownloadImage(url: String?, isChat: Boolean,filePath: String? = null)
    /**
     * Callers of the audio download must handle UnsupportedEncodingException.
     */
    @Throws(UnsupportedEncodingException::class)
    fun startDownloadAudio(url: String?, filePath: String? = null)


    /**
     * Five sequential codes, valued 1 to 5.
     */
    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        const val TYPE_FOUR = 4
        const val TYPE_FIVE = 5

    }
}
