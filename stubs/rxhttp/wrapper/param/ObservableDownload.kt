// Stand-in for RxHttp (not served here): a download that writes the body to a file, reports progress while it copies and emits the path.
package rxhttp.wrapper.param

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.parse.Parser
import java.io.File

class ObservableDownload internal constructor(private val rxHttp: RxHttp, private val destPath: String) : Observable<String>() {
    private var progressConsumer: Consumer<Progress>? = null

    /** Progress callbacks on the main thread. */
    fun onMainProgress(consumer: Consumer<Progress>): ObservableDownload {
        progressConsumer = Consumer { p -> AndroidSchedulers.mainThread().scheduleDirect { consumer.accept(p) } }
        return this
    }

    /** Progress callbacks on the downloading thread. */
    fun onProgress(consumer: Consumer<Progress>): ObservableDownload {
        progressConsumer = consumer
        return this
    }

    override fun subscribeActual(observer: Observer<in String>) {
        rxHttp.toObservable(Parser { response ->
            val file = File(destPath)
            file.parentFile?.mkdirs()
            val body = response.body!!
            val total = body.contentLength()
            var done = 0L
            var lastPercent = -1
            body.byteStream().use { input ->
                file.outputStream().use { out ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        val percent = if (total > 0) (done * 100 / total).toInt() else 0
                        if (percent != lastPercent) {
                            lastPercent = percent
                            progressConsumer?.accept(Progress(percent, done, total))
                        }
                    }
                }
            }
            destPath
        }).subscribe(observer)
    }
}
