package app.camera.bridge

import android.app.Application
import android.os.Looper
import app.web.WebClient
import com.blankj.utilcode.util.Utils
import com.pelrofen.libcamera.LegacyCameraView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** J04: the camera (stand-in picture) takes a page and the bridge hands its saved path to the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraCaptureTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun tearDown() {
        System.clearProperty("camera.stub.image")
    }

    @Test
    fun aCaptureIsSavedAndReportedToTheClient() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val picture = tmp.newFile("page.jpg")
        ImageIO.write(BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB), "jpg", picture)
        System.setProperty("camera.stub.image", picture.path)

        var captured: String? = null
        val bridge = CameraBridge(app, LegacyCameraView(app))
        bridge.setClient(object : WebClient {
            override fun onPageStarted() {}
            override fun onReceivedTitle(title: String?) {
                captured = title
            }
        })
        bridge.startPreview()
        bridge.takePicture()

        val deadline = System.currentTimeMillis() + 10_000
        while (captured == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertNotNull(captured)
        val saved = File(captured!!)
        assertTrue(saved.isFile && saved.length() > 0)
        // The untouched capture is kept beside the cropped page.
        val raw = saved.parentFile!!.listFiles { f -> f.name.startsWith("camera-") }!!.single()
        assertArrayEquals(picture.readBytes(), raw.readBytes())
    }
}
