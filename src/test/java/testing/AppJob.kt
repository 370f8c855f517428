package testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.splash.ScannerSplashActivity
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import com.google.gson.JsonParser
import gateway.GatewayServer
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins

/**
 * Base of the job tests: the real Application of the manifest against the gateway stand-in, whose
 * address is set before the Application starts; a job is reached from the launcher by a user's taps.
 * Screens are made visible, so a layout fault fails the test; [png] leaves a picture of a screen
 * under target/job-screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppJob {
    companion object {
        lateinit var gateway: GatewayServer

        @JvmStatic
        @BeforeClass
        fun startGateway() {
            gateway = GatewayServer.start(0)
            System.setProperty("app.gateway.url", gateway.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopGateway() = gateway.stop()
    }

    val app get() = RuntimeEnvironment.getApplication()

    fun idle(seconds: Int = 1) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5) // lets the gateway answers arrive
    }

    fun waitFor(what: String, seconds: Int = 30, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what (toast: ${ShadowToast.getTextOfLatestToast()})" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The launcher, the agreement (first start) and the main screen, visible. */
    fun startToMain(): MainActivity {
        val splash = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().visible().get()
        idle(1)
        if (!CSLocalFlagMMKVUtil.isAcceptAgreement) {
            splash.findViewById<View>(com.elvivan.module.basepage.R.id.start_app).performClick()
        }
        val main = nextStarted(MainActivity::class.java.name, 20)
        return open(main) as MainActivity
    }

    /** From the launcher to the main screen and its 拍照 button: the camera hub, whose camera stand-in takes [picture]. */
    fun startCameraHub(picture: File): CameraExActivity {
        System.setProperty("camera.stub.image", picture.path)
        startToMain().findViewById<View>(com.elvivan.implement_module_scanner.R.id.btn_camera).performClick()
        return open(nextStarted(CameraExActivity::class.java.name)) as CameraExActivity
    }

    /** The next screen started from anywhere in the app, waited for; its class is checked. */
    fun nextStarted(className: String? = null, seconds: Int = 30): Intent {
        var started: Intent? = null
        waitFor("a started screen ${className ?: ""}", seconds) { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        if (className != null) check(started!!.component?.className == className) { "started ${started!!.component?.className}, not $className" }
        return started!!
    }

    /** Starts the screen an intent names, visible, and lets it load. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().visible().get().also { idle(2) }
    }

    /** A tap on an item of a list, scrolled into view first. */
    fun RecyclerView.tap(position: Int) {
        scrollToPosition(position)
        idle(1)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The newest popup of type [T] shown over a screen's content. */
    inline fun <reified T : View> popup(screen: Activity): T? =
        screen.findViewById<android.view.ViewGroup>(android.R.id.content)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) } }
            .filterIsInstance<T>().lastOrNull()

    /** A page of printed lines, black on white, written to [name] in the cache folder (as a photo or an album picture). */
    fun printedPage(name: String, vararg lines: String): File {
        val image = BufferedImage(900, 130 * lines.size + 60, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.BOLD, 64)
            lines.forEachIndexed { i, line -> drawString(line, 40, 120 + 130 * i) }
            dispose()
        }
        return File(app.cacheDir, name).also { ImageIO.write(image, it.extension, it) }
    }

    fun png(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("job.screens") ?: "target/job-screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The test's own billing answer, set after the start: the function check reads granted (the stand-in answers unpaid). */
    fun pay() {
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(PaidAnswer).build())
    }

    private object PaidAnswer : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            if (chain.request().url.encodedPath != "/open/common/auth") return response
            val body = JsonParser.parseString(response.body!!.string()).asJsonObject
            body.addProperty("code", 200)
            return response.newBuilder().body(body.toString().toResponseBody(response.body!!.contentType())).build()
        }
    }
}
