package com.elvivan.implement_module_servicecenter

import app.channel.RxHttpHeader
import app.servicecenter.ServiceCenterUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppJob

/** Mine's 帮助与服务 opens the app's help and feedback page for this user, which can close itself. */
class HelpPagesTest : AppJob() {
    @Test
    fun theHelpRowOpensTheFeedbackPageOfTheUser() {
        val help = openHelp(startToMain())
        png(help, "help_page")
        val url = shadowOf(help.mBinding.webView).lastLoadedUrl
        val h5 = ServiceCenterUtil.getServiceCenter()!!.getConfig()!!.h5Url
        assertTrue(url, url.startsWith("$h5#/feedback?tenantCode=${RxHttpHeader.tenantCode}"))
        assertTrue(url, url.contains("&token=${RxHttpHeader.loadUserToken()}&"))
        assertTrue(url, url.contains("&applicationId=${RxHttpHeader.applicationId}&os=android"))
        assertEquals("联系客服", help.getBaseTitleBar()!!.titleView.text.toString())

        // The page's back request closes it.
        sendFromPage(help.mBinding.webView, "handleGoBack", "")
        idle(1)
        assertTrue(help.isFinishing)
    }
}
