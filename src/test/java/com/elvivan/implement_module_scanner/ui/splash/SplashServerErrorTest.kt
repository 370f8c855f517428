package com.elvivan.implement_module_scanner.ui.splash

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import rxhttp.RxHttpPlugins
import testing.AppJob

/**
 * A start with the server failing the goods list it loads: the app still reaches the main
 * screen, and nothing goes to the thread's uncaught-exception handler (on a phone that ends the app).
 */
class SplashServerErrorTest : AppJob() {
    @Test
    fun aFailedGoodsListLeavesTheStartRunning() {
        val uncaught = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor { chain ->
            if (chain.request().url.encodedPath != "/open/common/member/goodsList") return@addInterceptor chain.proceed(chain.request())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                .body("".toResponseBody()).build()
        }.build())

        startToMain()
        idle(2)
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
