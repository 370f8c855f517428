package com.elvivan.implement_module_scanner.ui.function.count

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import app.di.scanner.EditActivityComponent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.module.bean.CountResult
import com.elvivan.module.bean.LocationiInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.HiltTestApp
import java.io.File

/** J09, editing a count: a mark added by a tap raises the total, undo removes it and the total drops. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class CountEditActivityTest {
    @Before
    fun setUp() {
        HiltTestApp.injectors.add(EditActivityComponent::class.java)
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        AppRoutes.register()
        ARouter.init(app)
    }

    @Test
    fun aTapAddsAMarkAndUndoRemovesIt() {
        val dots = File(RuntimeEnvironment.getApplication().cacheDir, "dots.png")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val paint = Paint().apply { color = Color.BLACK }
        listOf(60f, 200f, 340f).forEach { Canvas(bitmap).drawCircle(it, 150f, 20f, paint) }
        dots.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val found = arrayListOf(40, 180, 320).map { CountResult(LocationiInfo(it, 130, 40, 40), "dot", 0.9) }

        val intent = Intent(RuntimeEnvironment.getApplication(), CountEditActivity::class.java)
            .putExtra("imagePath", dots.path).putExtra("title", "dots").putExtra("list", ArrayList(found))
        val activity = Robolectric.buildActivity(CountEditActivity::class.java, intent).setup().get()
        val binding = activity.mBinding
        assertEquals("总计数：3", binding.countResultText.text.toString())
        assertFalse(binding.cancel.isEnabled)

        val time = SystemClock.uptimeMillis()
        binding.countView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 120f, 80f, 0))
        assertEquals("总计数：4", binding.countResultText.text.toString())

        binding.cancel.performClick()
        assertEquals("总计数：3", binding.countResultText.text.toString())
        binding.resume.performClick()
        assertEquals("总计数：4", binding.countResultText.text.toString())
    }
}
