// Stand-in for iText 5 (not served here: AGPL): a page's direct content, OpenPDF's PdfContentByte.
package com.itextpdf.text.pdf;

public class PdfContentByte {
    public final com.lowagie.text.pdf.PdfContentByte content;

    public PdfContentByte(com.lowagie.text.pdf.PdfContentByte content) {
        this.content = content;
    }
}
