package download

import java.io.UnsupportedEncodingException
import mvpbase.BasePresenter

interface MediaDownloader<V : DownloadCallback> : BasePresenter<V> {

    fun startDownloadVideoEx(uri: String?,  url: String? = null)
    /**
     * startMs is required; duration and position default to zero.
     */
    fun startDownloadVideo(uri: String?, dirParentPath: String?, isStartPlayer: Boolean,startMs:Long, duration: Long = 0L,position:Int = 0)
    fun startDownloadImage(uri: String?, isStartViewer: Boolean,url: String? = null)
    @Throws(UnsupportedEncodingException::class)
    fun startDownloadAudio(uri: String?, url: String? = null)


    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        const val TYPE_FOUR = 4
        const val TYPE_FIVE = 5

    }
}
