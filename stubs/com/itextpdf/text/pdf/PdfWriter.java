// Stand-in for iText 5 (not served here: AGPL): the writer seen by page events, OpenPDF's PdfWriter.
package com.itextpdf.text.pdf;

public class PdfWriter {
    public final com.lowagie.text.pdf.PdfWriter writer;

    public PdfWriter(com.lowagie.text.pdf.PdfWriter writer) {
        this.writer = writer;
    }

    public PdfContentByte getDirectContent() {
        return new PdfContentByte(writer.getDirectContent());
    }
}
