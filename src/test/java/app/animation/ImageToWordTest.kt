/*
 * Tests the image-to-Word conversion through its callback. A real JPEG page must yield a non-empty
 * .docx whose single picture is byte-identical to the page file and sits in exactly one run. A
 * missing input must still call back, with null.
 */
package app.animation

import android.app.Application
import android.graphics.Bitmap
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/** A scanned page turned into Word writes a .docx that holds the page image. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageToWordTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun aPageBecomesADocxHoldingItsImage() {
        val page = File(tmp.root, "page.jpg")
        FileOutputStream(page).use {
            // A blank 60×80 bitmap compressed to JPEG is enough, because the test compares bytes,
            // not what the picture shows.
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        var written: String? = null
        // written is read right after this call, so the test relies on the path being delivered
        // before createWordDocument returns.
        WordDocumentHelper.createWordDocument(page.path, "scan") { written = it }

        val docx = File(written!!)
        assertTrue(docx.name.endsWith(".docx") && docx.length() > 0)
        XWPFDocument(FileInputStream(docx)).use { doc ->
            assertEquals(1, doc.allPictures.size)
            assertTrue(page.readBytes().contentEquals(doc.allPictures[0].data))
            assertEquals(1, doc.paragraphs.sumOf { p -> p.runs.sumOf { it.embeddedPictures.size } })
        }
    }

    @Test
    fun aMissingPageReportsNoFile() {
        var called = false
        // Starts non-null so that assertNull proves the callback passed null rather than never
        // running.
        var written: String? = "unset"
        WordDocumentHelper.createWordDocument(File(tmp.root, "missing.jpg").path, "scan") { called = true; written = it }
        assertTrue(called)
        assertNull(written)
    }
}
