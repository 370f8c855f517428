package com.elvivan.implement_module_scanner.ui.function.count

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.animation.ScanSettings
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.web.WebViewCountActivity
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment
import com.elvivan.implement_module_scanner.widget.dialog.SelectCountObjXpopup
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins
import testing.AppJob
import java.io.File

/**
 * From the main screen's camera button to the hub's count tab; a photo of 3 dots goes through the crop
 * page (whose picker lists the server's count categories and opens the feedback page, whose bridge answers no other origin) to the result, which counts 3; retaken with 7 dots
 * it counts 7; on the edit page a tap adds a mark, undo takes it away and redo brings it back: 8.
 * A material the server finds none of clears the drawn boxes; a record saved at the slider's least
 * sensitive level keeps every detection, which the slider brings back when the record is reopened.
 */
class CountJobTest : AppJob() {
    private fun dots(n: Int): File {
        val file = File(app.cacheDir, "dots$n.png")
        val image = java.awt.image.BufferedImage(800, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.WHITE
            fillRect(0, 0, 800, 300)
            color = java.awt.Color.BLACK
            repeat(n) { fillOval(30 + it * 105, 120 + (it % 2) * 60 - 30, 50, 50) }
            dispose()
        }
        javax.imageio.ImageIO.write(image, "png", file)
        return file
    }

    private fun countOf(hub: CameraExActivity, n: Int): CountResultActivity {
        System.setProperty("camera.stub.image", dots(n).path)
        hub.mBinding.takePhoto.performClick()
        val crop = open(nextStarted(CountCropActivity::class.java.name)) as CountCropActivity
        waitFor("the crop page") { crop.mBinding.viewPager.adapter!!.itemCount == 1 }
        if (n == 3) {
            png(crop, "count-2-crop")
            crop.mBinding.consName.performClick()
            idle(1)
            val content = crop.findViewById<ViewGroup>(android.R.id.content)
            val picker = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<SelectCountObjXpopup>().single()
            assertTrue(picker.mBinding!!.viewPager2.adapter!!.itemCount > 0)
            png(crop, "count-3-picker")
            // The picker's 问题反馈 opens the feedback page, which gets the user's header data through jsFunction; a page of another origin that the user goes on to gets none.
            picker.mBinding!!.desc.performClick()
            val feedback = open(nextStarted(WebViewCountActivity::class.java.name)) as WebViewCountActivity
            val jsFunction = shadowOf(feedback.mBinding.webView).getJavascriptInterface("jsFunction") as WebViewCountActivity.HeaderInfoBridge
            assertTrue(JSONObject(jsFunction.getHeaderInfo()).has("token"))
            shadowOf(feedback.mBinding.webView).performSuccessfulPageLoadClientCallbacks()
            feedback.mBinding.webView.loadUrl("https://www.example.com/")
            idle(1)
            assertEquals("{}", jsFunction.getHeaderInfo())
            feedback.finish()
            picker.mBinding!!.close.performClick()
            idle(1)
        }
        crop.mBinding.nextStep.performClick()
        val result = open(nextStarted(CountResultActivity::class.java.name)) as CountResultActivity
        waitFor("the count of $n") { result.mBinding.tvNum.text.isNotEmpty() }
        return result
    }

    private fun slide(result: CountResultActivity, level: Int) = result.mBinding.seekBar.let { bar ->
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width * level / 100f, bar.height / 2f, 0))
    }

    /** The count answer for a material the server finds none of. */
    private val noneFound = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        if (chain.request().url.encodedPath != "/open/scan/task/takepictures/count/v2") return@Interceptor response
        val body = JsonParser.parseString(response.body!!.string()).asJsonObject.apply { getAsJsonObject("data").addProperty("result", "[]") }
        response.newBuilder().body(body.toString().toResponseBody(response.body!!.contentType())).build()
    }

    @Test
    fun threeAndSevenDotsAreCountedAndAnEditAddsAMark() {
        val main = startToMain()
        main.findViewById<View>(R.id.btn_camera).performClick()
        val hub = open(nextStarted(CameraExActivity::class.java.name)) as CameraExActivity
        // the count tab reads the server's count categories, which the main screen stores, once
        waitFor("the stored count categories") { ScanSettings.coutRedyJson.isNotEmpty() }
        hub.mBinding.rvTab.tap(CameraExActivity.MODES.indexOfFirst { it.first == CameraExActivity.SMART_COUNT_FUNCTION })
        idle(1)
        png(hub, "count-1-hub")

        val three = countOf(hub, 3)
        assertEquals("3个", three.mBinding.tvNum.text.toString())
        png(three, "count-4-result")
        val client = RxHttpPlugins.getOkHttpClient()
        RxHttpPlugins.init(client.newBuilder().addInterceptor(noneFound).build())
        three.mBinding.tvChangeMode.performClick()
        idle(1)
        popup<SelectCountObjXpopup>(three)!!.mBinding!!.selectBtn.performClick()
        waitFor("the count of none") { three.mBinding.tvNum.text.toString() == "0个" }
        assertEquals(0, three.mBinding.countView.rectList.size)
        RxHttpPlugins.init(client)
        three.mBinding.tvRepeatCamera.performClick()
        assertTrue(three.isFinishing)

        val seven = countOf(hub, 7)
        assertEquals("7个", seven.mBinding.tvNum.text.toString())

        seven.mBinding.tvManualChange.performClick()
        val toEdit = shadowOf(seven).nextStartedActivityForResult.intent
        nextStarted(CountEditActivity::class.java.name)
        val editor = Robolectric.buildActivity(CountEditActivity::class.java, toEdit).setup().visible().get()
        idle(1)
        png(editor, "count-5-edit")
        assertEquals("总计数：7", editor.mBinding.countResultText.text.toString())
        val time = SystemClock.uptimeMillis()
        editor.mBinding.countView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 20f, 20f, 0))
        assertEquals("总计数：8", editor.mBinding.countResultText.text.toString())
        editor.mBinding.cancel.performClick()
        assertEquals("总计数：7", editor.mBinding.countResultText.text.toString())
        editor.mBinding.resume.performClick()
        editor.mBinding.complite.performClick()
        shadowOf(seven).receiveResult(toEdit, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        idle(1)
        assertEquals("8个", seven.mBinding.tvNum.text.toString())

        slide(seven, 0)
        assertEquals("1个", seven.mBinding.tvNum.text.toString())
        seven.mBinding.tvSave.performClick()
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, nextStarted(MainActivity::class.java.name))
        idle(1)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().single()
        waitFor("the saved count") { tab.mBinding.rvFile.childCount > 0 }
        tab.mBinding.rvFile.getChildAt(0).findViewById<View>(R.id.container).performClick()
        val saved = open(nextStarted(CountResultActivity::class.java.name)) as CountResultActivity
        assertEquals("1个", saved.mBinding.tvNum.text.toString())
        slide(saved, 100)
        assertEquals("8个", saved.mBinding.tvNum.text.toString())
    }
}
