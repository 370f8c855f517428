package app.imageloader

import android.app.Application
import android.os.Looper
import app.channel.RxHttpManager
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL

/** An image goes through the app's OSS uploader (STS token from the gateway, then the OSS SDK's PUT) and can be read back from the address it reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OssUploadTest {
    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
    }

    @After
    fun tearDown() = gateway.stop()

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
        val deadline = System.currentTimeMillis() + 15_000
        while (url == null && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull("upload failed: $failure", url)
        assertArrayEquals(image.readBytes(), URL(url).readBytes())
    }
}
