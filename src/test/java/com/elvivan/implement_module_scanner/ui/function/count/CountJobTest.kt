package com.elvivan.implement_module_scanner.ui.function.count

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.channel.RxHttpManager
import app.di.scanner.CropActivityComponent
import app.di.scanner.EditActivityComponent
import app.di.scanner.ResultActivityComponent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.SmartCountFragment
import com.elvivan.module.bean.Material
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import app.imageloader.OssUploader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.HiltTestApp
import java.io.File

/** J09: a photo of three dots goes through the crop screen to the result, which counts 3; an added mark makes 4, undoing it 3 again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class CountJobTest {
    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        HiltTestApp.injectors.addAll(listOf(CropActivityComponent::class.java, ResultActivityComponent::class.java, EditActivityComponent::class.java))
        HiltTestApp.onInject = { (it as? CountResultActivity)?.mPresenter = CountPresenter() }
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        // the uploader keeps its OSS client (and so the address of an earlier test's gateway) between tests
        OssUploader.getInstance().ossClient = null
        RxHttpManager.baseUrl = gateway.baseUrl
        SmartCountFragment.material = Material().apply { name = "圆点"; routePath = "/count?model_type=dot" }
    }

    @After
    fun tearDown() = gateway.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun threeDotsAreCountedAndEditingChangesTheCount() {
        val app = RuntimeEnvironment.getApplication()
        val dots = File(app.cacheDir, "dots.png")
        val image = java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.WHITE
            fillRect(0, 0, 400, 300)
            color = java.awt.Color.BLACK
            listOf(40, 180, 320).forEach { fillOval(it, 130, 40, 40) }
            dispose()
        }
        javax.imageio.ImageIO.write(image, "png", dots)

        val crop = Robolectric.buildActivity(CountCropActivity::class.java,
            Intent(app, CountCropActivity::class.java).putExtra("imagePaths", arrayListOf(dots.path))).setup().get()
        waitFor("the crop page") { crop.mBinding.viewPager.adapter!!.itemCount == 1 }
        crop.mBinding.nextStep.performClick()
        val toResult = nextStarted()
        assertEquals(CountResultActivity::class.java.name, toResult.component?.className)

        val result = Robolectric.buildActivity(CountResultActivity::class.java, toResult).setup().get()
        waitFor("the count") { result.mBinding.tvNum.text.isNotEmpty() }
        assertEquals("3个", result.mBinding.tvNum.text.toString())

        // one edit adds a mark, the next undoes it
        fun edit(change: (CountEditActivity) -> Unit) {
            result.mBinding.tvManualChange.performClick()
            val toEdit = shadowOf(result).nextStartedActivityForResult.intent
            val editor = Robolectric.buildActivity(CountEditActivity::class.java, toEdit).setup().get()
            change(editor)
            editor.mBinding.complite.performClick()
            val back = shadowOf(editor)
            shadowOf(result).receiveResult(toEdit, back.resultCode, back.resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
        }
        edit { editor ->
            val time = SystemClock.uptimeMillis()
            editor.mBinding.countView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 120f, 40f, 0))
        }
        assertEquals("4个", result.mBinding.tvNum.text.toString())
        edit { editor -> editor.mBinding.cancel.performClick() }
        assertEquals("3个", result.mBinding.tvNum.text.toString())
    }
}
