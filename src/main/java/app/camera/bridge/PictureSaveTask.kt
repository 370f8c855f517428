package app.camera.bridge

import app.scan.tools.StoragePaths
import com.blankj.utilcode.util.ThreadUtils
import java.io.File

/**
 * Saves a taken picture, crops it to the detected border through the bridge, and reports the
 * resulting path (the uncropped file when cropping fails) to the bridge's client.
 */
internal class PictureSaveTask(
    private val data: ByteArray,
    private val picture: ByteArray,
    private val start: Long,
    private val bridge: CameraBridge,
) : ThreadUtils.SimpleTask<String?>() {

    override fun doInBackground(): String? {
        val dir = File(StoragePaths.pictureDir)
        dir.mkdirs()
        val file = File(dir, "camera-$start.jpg")
        file.writeBytes(picture)
        return bridge.resolveUrl(file.path) ?: file.path
    }

    override fun onSuccess(result: String?) {
        bridge.busy = false
        bridge.listener?.onReceivedTitle(result)
    }

    override fun onFail(t: Throwable?) {
        super.onFail(t)
        bridge.busy = false
        bridge.listener?.onReceivedTitle(null)
    }
}
