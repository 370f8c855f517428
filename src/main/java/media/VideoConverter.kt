/*
 * Copies the first audio track of a media file into an MPEG-4 file on a new thread. Encoded
 * samples move from a MediaExtractor to a MediaMuxer without being decoded. onSuccess and onError
 * are posted to the main looper, while onProgress is called directly on the worker thread. A
 * failure at any step posts onError with the exception's message, and the finally block releases
 * the extractor and any opened muxer.
 */
package media

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.Looper
import java.nio.ByteBuffer

/**
 * Takes the audio track of a video into its own .mp4 (the audio the text extraction uploads), on a
 * worker thread; success and error are delivered on the main thread.
 */
object VideoConverter {
    interface ConvertCallback {
        fun onSuccess(path: String)
        fun onError(error: String)
        fun onProgress(progress: Int)
    }

    @JvmStatic
    fun convert(inputPath: String, outputPath: String, callback: ConvertCallback) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val extractor = MediaExtractor()
            var openMuxer: MediaMuxer? = null
            try {
                extractor.setDataSource(inputPath)
                // The first track whose MIME type starts with audio/ is used, and a file with none
                // ends in onError with the thrown message.
                val track = (0 until extractor.trackCount).firstOrNull {
                    extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
                } ?: throw IllegalStateException("视频没有音轨")
                val format = extractor.getTrackFormat(track)
                // When the track declares no duration it stays 0, and no progress is reported.
                val durationUs = if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else 0L
                extractor.selectTrack(track)
                val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                // The muxer is kept outside the try so the finally block can close it if a later
                // step throws.
                openMuxer = muxer
                // The input track's format is passed through unchanged, so the output keeps the
                // source's audio encoding.
                val outTrack = muxer.addTrack(format)
                muxer.start()
                // A 1 MiB buffer is reused for every sample, which readSampleData fills from
                // offset 0.
                val buffer = ByteBuffer.allocate(1 shl 20)
                val info = MediaCodec.BufferInfo()
                while (true) {
                    val size = extractor.readSampleData(buffer, 0)
                    // A negative size means the extractor has no more samples.
                    if (size < 0) break
                    info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                    muxer.writeSampleData(outTrack, buffer, info)
                    // Progress is a percentage of the track duration, so a sample at 1.5 s in a 3
                    // s track reports 50.
                    if (durationUs > 0) callback.onProgress((extractor.sampleTime * 100 / durationUs).toInt())
                    extractor.advance()
                }
                muxer.stop()
                muxer.release()
                main.post { callback.onSuccess(outputPath) }
            } catch (e: Exception) {
                main.post { callback.onError(e.message ?: "转换失败") }
            } finally {
                // This runs on every path. stop is wrapped in runCatching because it may throw
                // here, which would otherwise skip the releases that follow.
                openMuxer?.let { m ->
                    runCatching { m.stop() }
                    m.release()
                }
                extractor.release()
            }
        }.start()
    }
}
