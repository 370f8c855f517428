package com.elvivan.implement_module_servicecenter

import app.servicecenter.ServiceCenterUtil
import com.elvivan.implement_module_servicecenter.mine.activity.CSServiceIMActivity
import com.elvivan.implement_module_servicecenter.mine.activity.CSUserReportActivity
import java.io.File
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppJob

/**
 * A feedback sent from the help page goes on to the service chat; the report page uploads the
 * picked image through the gateway and hands its address to the page.
 */
class FeedbackUploadTest : AppJob() {
    @Test
    fun aSubmittedFeedbackOpensTheChatAndAReportImageIsUploaded() {
        val main = startToMain()
        val help = openHelp(main)
        sendFromPage(help.mBinding.webView, "submitFeedbackSuc", JSONObject().put("userMobile", "13800138000").put("refundReason", "扫描不清楚").toString())
        val chat = open(nextStarted(CSServiceIMActivity::class.java.name))
        png(chat, "feedback_chat")
        assertTrue(help.isFinishing)

        // The report page (the service's page 6), as the gallery pick leads to once the image is compressed.
        ServiceCenterUtil.getUserOperateService()!!.openPage(main, 6)
        val report = open(nextStarted(CSUserReportActivity::class.java.name)) as CSUserReportActivity
        png(report, "feedback_report")
        val image = File(app.cacheDir, "feedback.webp").apply { writeBytes(byteArrayOf(7, 8, 9, 10)) }
        report.mPresenter.uploadImage(image.path)
        waitFor("the image address") { shadowOf(report.mBinding.webView).lastLoadedUrl?.contains("handleGetImageUrl") == true }
        val message = lastMessageToPage(report.mBinding.webView)
        assertEquals("handleGetImageUrl", message.getString("handlerName"))
        assertArrayEquals(image.readBytes(), URL(message.getString("data")).readBytes())
    }
}
