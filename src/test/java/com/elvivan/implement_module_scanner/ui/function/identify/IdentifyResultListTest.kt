package com.elvivan.implement_module_scanner.ui.function.identify

import android.view.View
import app.animation.ScanSettings
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.list.ResultListFragment
import com.elvivan.implement_module_scanner.ui.function.identify.detail.IdentifyDetailActivity
import com.elvivan.implement_module_scanner.widget.dialog.SelectIdentifyObjXpopup
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import rxhttp.RxHttpPlugins
import testing.AppJob
import java.io.File

/**
 * J10: from the main screen's camera button to the hub's recognise tab, where a kind of object is picked; a photo goes to the result page, which
 * lists the engine's candidates (the stand-in engine finds none, so the test's own answer names two); the first
 * opens its detail page with its name and description.
 */
class IdentifyResultListTest : AppJob() {
    /** The test's identification answer: two candidates in the engine's result form. */
    private object TwoCandidates : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            if (chain.request().url.encodedPath != "/open/scan/task/object/identify/v2") return response
            val body = JsonParser.parseString(response.body!!.string()).asJsonObject
            body.getAsJsonObject("data").addProperty("result",
                """[{"name":"月季","nameEn":"Rose","score":0.93,"baikeInfo":{"description":"蔷薇科蔷薇属植物。","baikeUrl":"","imageUrl":""}},
                   {"name":"玫瑰","nameEn":"Rugosa rose","score":0.41,"baikeInfo":null}]""")
            return response.newBuilder().body(body.toString().toResponseBody(response.body!!.contentType())).build()
        }
    }

    @Test
    fun aPhotoIsIdentifiedAndItsFirstCandidateOpensItsDetail() {
        val photo = File(app.cacheDir, "flower.png")
        val image = java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.GREEN; fillRect(0, 0, 300, 300)
            color = java.awt.Color.RED; fillOval(100, 100, 100, 100)
            dispose()
        }
        javax.imageio.ImageIO.write(image, "png", photo)
        System.setProperty("camera.stub.image", photo.path)

        val main = startToMain()
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(TwoCandidates).build())
        main.findViewById<View>(R.id.btn_camera).performClick()
        val hub = open(nextStarted(CameraExActivity::class.java.name)) as CameraExActivity
        // the recognise tab and its picker read the kinds, which the main screen stores, once
        waitFor("the stored kinds") { ScanSettings.identifyRedyJson.isNotEmpty() }
        hub.mBinding.rvTab.tap(CameraExActivity.MODES.indexOfFirst { it.first == CameraExActivity.RECOGNIZE_FUNCTION })
        idle(1)
        png(hub, "identify-1-hub")
        // the kind of object, picked in the hub's picker
        hub.findViewById<View>(R.id.constraint_identify_category).performClick()
        waitFor("the picker") { popup<SelectIdentifyObjXpopup>(hub) != null }
        val picker = popup<SelectIdentifyObjXpopup>(hub)!!
        val page = picker.fragmentList[0]
        waitFor("the kinds") { page.view != null && (page.mBinding.recyclerView.adapter?.itemCount ?: 0) > 1 }
        val kinds = page.mBinding.recyclerView
        kinds.tap(1)
        assertEquals("选择【${picker.identifyList[1].name}】", picker.binding!!.selectBtn.text.toString())
        png(hub, "identify-1-kinds")
        picker.binding!!.selectBtn.performClick()
        hub.mBinding.takePhoto.performClick()

        val result = open(nextStarted(IdentifyResultActivity::class.java.name)) as IdentifyResultActivity
        val pages = { result.supportFragmentManager.fragments.filterIsInstance<ResultListFragment>() }
        waitFor("the candidates", 40) { pages().size == 2 && pages()[0].view != null }
        png(result, "identify-2-result")
        val first = pages()[0]
        assertEquals("月季", first.mBinding.txtName.text.toString())
        assertEquals("相似度：93.0%", first.mBinding.txtDes.text.toString())

        first.mBinding.layerSuccess.performClick()
        val detail = open(nextStarted(IdentifyDetailActivity::class.java.name)) as IdentifyDetailActivity
        png(detail, "identify-3-detail")
        assertEquals("月季", detail.mBinding.txtName.text.toString())
        assertEquals("蔷薇科蔷薇属植物。", detail.mBinding.txtContent.text.toString())
    }
}
