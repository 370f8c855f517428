/*
 * Holds one text watermark style and, as an iText page event, stamps its phrase onto each page as
 * that page ends. setWatermark builds the phrase and must be called before any page ends, because
 * onEndPage reads both the phrase and the watermark's rotation angle.
 */
package app.export;

import com.elvivan.lib_pdf.model.Watermark;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.IOException;

/**
 * Draws a text watermark in the center of every page.
 */
public class WatermarkPageEvent extends PdfPageEventHelper {
    public Phrase watermarkPhrase;
    public Watermark watermark;

    public void setWatermark(Watermark watermark) throws DocumentException, IOException {
        this.watermark = watermark;
        // The font comes from an iText built-in font name and encoding pair and is not embedded
        // (false). Its color, size and style are taken from the model.
        BaseFont baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        Font font = new Font(baseFont);
        font.setColor(this.watermark.getTextColor());
        font.setSize(this.watermark.getTextSize());
        font.setStyle(this.watermark.getFontStyle());
        watermarkPhrase = new Phrase(this.watermark.getWatermarkText(),font);
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        PdfContentByte cb = writer.getDirectContent();
        // This takes the center of the page box: for an A4 page of 595x842 points it gives
        // x=297.5, y=421.
        float x = (document.getPageSize().getLeft() + document.getPageSize().getRight()) / 2;
        float y = (document.getPageSize().getTop() + document.getPageSize().getBottom()) / 2;
        ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, watermarkPhrase, x, y, watermark.getRotationAngle());
    }

    public Watermark getWatermark() {
        return watermark;
    }


}
