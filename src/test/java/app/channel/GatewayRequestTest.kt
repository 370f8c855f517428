/*
 * Drives the app's real RxHttp setup against a local gateway server. setUp initializes UtilCode,
 * MMKV and the network layer, starts the gateway and points the base URL at it; tearDown stops it.
 * The tests cover parsing answer envelopes into beans, the token header that identifies the user,
 * and an error answer mapped to a code and message. They also cover recognition endpoints whose
 * base64 payloads decode into a workbook, an image and a Word file carrying the drawn text.
 */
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
import com.elvivan.implement_module_scanner.bean.OcrResultBean
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.bean.ExcelResultBean
import com.elvivan.module.bean.HandWriteBean
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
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
        // start receives 0, and the address actually used is read back through baseUrl on the next
        // line.
        gateway = GatewayServer.start(0)
        // Overriding the base URL after init sends every relative path below to the local gateway.
        RxHttpManager.baseUrl = gateway.baseUrl
    }

    @After
    fun tearDown() = gateway.stop()

    @Test
    fun answersParseIntoBeansAndTheTokenHeaderIsSent() {
        // Version 7 goes out as a query parameter. The answer must both flag an update and echo 7
        // as lastVersion.
        val version = RxHttp.get("/open/common/app/upgrade/check").add("version", "7")
            .toObservableResponse<AppVersionBean>().blockingFirst()
        assertTrue(version.isNewVersion())
        assertEquals("7", version.lastVersion)

        // The device login returns a tourist token, which is saved next so that the user-info
        // request carries it.
        val tourist = RxHttp.postJson("/open/common/user/deviceLogin")
            .toObservableResponse<TouristInfoBean>().blockingFirst()
        assertTrue(tourist.token.startsWith("tourist-"))
        // The gateway knows the user only by the token header the app adds to every request.
        RxHttpHeader.saveUserToken(tourist.token)
        // The answer names the user the saved token belongs to; a tourist comes back with
        // memberFlag false.
        val user = RxHttp.get("/open/common/user/getUserInfo")
            .toObservableResponse<com.elvivan.module.bean.UserInfoBean>().blockingFirst()
        assertTrue(!user.memberFlag)
    }

    @Test
    fun anErrorAnswerReachesTheMessageMapper() {
        // test().await() collects the error instead of throwing. assertError then requires an
        // ApiException that the mapper turns into code 60010 and its redeem-code message.
        RxHttp.postJson("/dist/open/benefit/code/redeem").add("codeValue", "NOPE")
            .toObservableResponse<String>().test().await()
            .assertError { e ->
                e is ApiException && ErrorMessageMapper.getErrorCode(e) == 60010 &&
                    ErrorMessageMapper.getErrorMessage(e) == "兑换码无效或已使用"
            }
    }

    /**
     * The recognition answers carry what the app's beans read: the OCR lines one region each, the table's
     * workbook with a line a row, the handwriting page as {"image"}, and the Word text of a PDF of page images.
     */
    @Test
    fun recognitionAnswersCarryTheLinesTheAppReads() {
        val lines = listOf("FIRST LINE 123", "SECOND LINE 456")
        // Black 48-point sans-serif text on white, one line every 100 pixels, gives recognizable
        // text. The baselines sit at y=110 and y=210 for indices 0 and 1.
        val image = BufferedImage(900, 300, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE; fillRect(0, 0, 900, 300); color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.PLAIN, 48)
            lines.forEachIndexed { i, line -> drawString(line, 40, 110 + 100 * i) }
        }
        // The requests pass a local file path, so the image is written to a temporary PNG first.
        val png = File.createTempFile("page", ".png").apply { ImageIO.write(image, "png", this) }
        // Each pair becomes a JSON field. The read timeout is raised to 60000 ms, and the first
        // parsed BaseTaksBean is returned.
        fun post(path: String, vararg params: Pair<String, Any>) = RxHttp.postJson(path).apply { params.forEach { add(it.first, it.second) } }
            .readTimeout(60000).toObservableResponse<BaseTaksBean>().blockingFirst()

        // Scene 9005's single answer is read twice: as OCR regions, where each drawn line must be
        // one region holding exactly one line, and as a workbook.
        val table = post("/open/scan/task/ocr/identify/v2", "functionId" to 9005, "img" to png.path)
        assertEquals(lines, table.getData<OcrResultBean>()!!.region!![0].regions!!.map { it.lines!!.single().words })
        // The excel field is a base64 .xls workbook. Reading the first cell of each row on sheet 0
        // must give the drawn lines in order.
        val book = HSSFWorkbook(ByteArrayInputStream(Base64.getDecoder().decode(table.getData<ExcelResultBean>()!!.excel)))
        assertEquals(lines, book.getSheetAt(0).map { it.getCell(0).stringCellValue })

        // Scene 9014 returns a base64 image, whose width must equal the input's 900 pixels.
        val hand = post("/open/scan/task/go/handwritten/v2", "functionId" to 9014, "img" to png.path)
        assertEquals(900, ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(hand.getData<HandWriteBean>()!!.image))).width)

        // A one-page PDF holds the PNG scaled to fit 500×200 points, so its text exists only as
        // pixels.
        val pdf = File.createTempFile("pages", ".pdf")
        com.lowagie.text.Document().apply {
            com.lowagie.text.pdf.PdfWriter.getInstance(this, pdf.outputStream())
            open(); add(com.lowagie.text.Image.getInstance(png.path).apply { scaleToFit(500f, 200f) }); close()
        }
        // pdfToWord on scene 9022 must return a base64 .docx whose paragraphs are exactly the two
        // drawn lines.
        val word = post("/open/scan/task/file/conversion/v2", "functionId" to 9022, "fileUrl" to pdf.path, "convertType" to "pdfToWord")
        assertEquals(lines, XWPFDocument(ByteArrayInputStream(Base64.getDecoder().decode(word.result))).paragraphs.map { it.text })
    }
}
