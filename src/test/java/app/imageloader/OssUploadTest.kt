package app.imageloader

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.io.File
import java.net.URL
import testing.AppJob

/** An image goes through the app's OSS uploader (STS token from the gateway, then the OSS SDK's PUT) and can be read back from the address it reports. */
class OssUploadTest : AppJob() {
    @Test
    fun anUploadedImageIsStoredAndItsAddressServesIt() {
        val image = File.createTempFile("face", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        var url: String? = null
        var failure: String? = null
        OssUploader.getInstance().uploadFaceImage(image.path, object : OssUploader.UploadCallback {
            override fun onStart() {}
            override fun onProgress(currentSize: Long, totalSize: Long) {}
            override fun onSuccess(u: String) { url = u }
            override fun onFailure(errorMsg: String) { failure = errorMsg }
        })
        waitFor("the upload", 15) { url != null || failure != null }
        assertNotNull("upload failed: $failure", url)
        assertArrayEquals(image.readBytes(), URL(url).readBytes())
    }
}
