/*
 * The renderer's constructor copies the PDF to a temp folder and has gs split it into page PNGs.
 * openPage builds a real Page reflectively, and the nested shadow takes over that constructor and
 * decodes the page's PNG from the renderer shadow's list. Both shadows must therefore be
 * configured together.
 */
package testing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.nio.file.Files
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * PdfRenderer on a host without pdfium (the real one renders through native code): Debian's
 * ghostscript draws each page at 72 dpi (a pixel a point, the page's size as PdfRenderer reports
 * it), and a page renders that picture scaled to the bitmap. Use with
 * `@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])`.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer
    private lateinit var pages: List<File>

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val dir = Files.createTempDirectory("pdf-pages").toFile()
        // The descriptor is read to its end into in.pdf, and use closes the descriptor's stream
        // afterwards.
        val pdf = File(dir, "in.pdf").apply { ParcelFileDescriptor.AutoCloseInputStream(input).use { it.copyTo(outputStream()) } }
        // The p%03d pattern writes one file per page, p001.png, p002.png and so on, so name order
        // is page order up to 999 pages. -r72 gives a pixel per point, so an A4 page of 595×842 pt
        // becomes a 595×842 picture.
        val gs = ProcessBuilder("gs", "-q", "-dSAFER", "-dBATCH", "-dNOPAUSE", "-sDEVICE=png16m", "-r72", "-o", "${dir}/p%03d.png", pdf.path).inheritIO().start()
        // waitFor blocks until gs exits, and a nonzero exit code fails the constructor with
        // IllegalStateException.
        check(gs.waitFor() == 0) { "ghostscript failed" }
        // The filter on names starting with p keeps in.pdf out of the page list.
        pages = dir.listFiles { f -> f.name.startsWith("p") }!!.sorted()
    }

    @Implementation
    protected fun getPageCount() = pages.size

    /**
     * Robolectric routes this constructor call to ShadowPage, which indexes this shadow's pages;
     * an index past the last page throws IndexOutOfBoundsException there.
     */
    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))

    @Implementation
    protected fun close() {
    }

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        private lateinit var picture: Bitmap

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            picture = BitmapFactory.decodeFile(Shadow.extract<ShadowPdfRenderer>(renderer).pages[index].path)
        }

        @Implementation
        protected fun getWidth() = picture.width

        @Implementation
        protected fun getHeight() = picture.height

        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            // A null source rect takes the whole picture and stretches it to the whole
            // destination. For example, a 595×842 page drawn into a 1190×1684 bitmap is doubled.
            Canvas(destination).drawBitmap(picture, null, Rect(0, 0, destination.width, destination.height), null)
        }

        @Implementation
        protected fun close() {
        }
    }
}
