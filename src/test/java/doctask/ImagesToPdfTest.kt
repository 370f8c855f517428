package doctask

import app.scan.tools.StoragePaths
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.coupon.closeHdCoupon
import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.lowagie.text.pdf.PdfReader
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import testing.AppJob
import testing.ShadowGPUImage
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Images to PDF: the hub's PDF mode hands one page to the editor, whose PDF export writes it
 * as a one-page PDF named after the document; two exports in a row keep two documents and two PDFs.
 */
@Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
class ImagesToPdfTest : AppJob() {

    @Test
    fun twoExportsKeepTwoPdfs() {
        val picture = File(app.cacheDir, "page.jpg")
        ImageIO.write(BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "jpg", picture)
        val hub = startCameraHub(picture)
        // The tab's adapter position is taken to equal the mode's index in MODES; if that holder
        // is not laid out, the !! throws.
        val pdfTab = CameraExActivity.MODES.indexOfFirst { it.first == CameraExActivity.SCAN_PDF_FUNCTION }
        hub.mBinding.rvTab.findViewHolderForAdapterPosition(pdfTab)!!.itemView.performClick()
        idle(1)
        repeat(2) { n ->
            hub.mBinding.takePhoto.performClick()
            val editor = open(nextStarted(PicEditMutipleNewActivity::class.java.name)) as PicEditMutipleNewActivity
            // The safe calls keep the poll false until the adapter and its data exist; it fails
            // after 30 seconds.
            waitFor("the page") { editor.adapter?.data?.size == 2 }
            closeHdCoupon()
            idle(1)
            if (n == 0) png(editor, "pdf-1-editor")
            editor.mBinding.outputPdf.performClick()
            // The started main screen is only checked, not opened, so the next round taps the same
            // hub again.
            nextStarted(MainActivity::class.java.name)
        }

        val folds = Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll()
        assertEquals(2, folds.size)
        // Titles must differ because each title names its PDF file; equal titles would point both
        // records at one file.
        assertEquals(2, folds.map { it.title }.toSet().size)
        folds.forEach {
            assertEquals(CameraExActivity.SCAN_PDF_FUNCTION, it.folderType)
            // The path is the document folder joined directly with the title, e.g. title "Doc"
            // gives "<dir>Doc.pdf".
            val pdf = PdfReader(StoragePaths.getDocumentDir() + it.title + ".pdf")
            assertEquals(1, pdf.numberOfPages)
            pdf.close()
        }
    }
}
