package app.channel

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import com.elvivan.lib_common_new.bean.TouristInfoBean
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** Requests go through the app's network layer (headers, envelope parsing, errors) to the gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GatewayRequestTest {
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
    fun answersParseIntoBeansAndTheTokenHeaderIsSent() {
        val version = RxHttp.get("/open/common/app/upgrade/check").add("version", "7")
            .toObservableResponse<AppVersionBean>().blockingFirst()
        assertTrue(version.isNewVersion())
        assertEquals("7", version.lastVersion)

        val tourist = RxHttp.postJson("/open/common/user/deviceLogin")
            .toObservableResponse<TouristInfoBean>().blockingFirst()
        assertTrue(tourist.token.startsWith("tourist-"))
        // The gateway knows the user only by the token header the app adds to every request.
        RxHttpHeader.saveUserToken(tourist.token)
        val user = RxHttp.get("/open/common/user/getUserInfo")
            .toObservableResponse<com.elvivan.module.bean.UserInfoBean>().blockingFirst()
        assertTrue(!user.memberFlag)
    }

    @Test
    fun anErrorAnswerReachesTheMessageMapper() {
        RxHttp.postJson("/dist/open/benefit/code/redeem").add("codeValue", "NOPE")
            .toObservableResponse<String>().test().await()
            .assertError { e ->
                e is ApiException && ErrorMessageMapper.getErrorCode(e) == 60010 &&
                    ErrorMessageMapper.getErrorMessage(e) == "兑换码无效或已使用"
            }
    }
}
