// Stand-in for iText 5 (not served here: AGPL): a page taken from another PDF, OpenPDF's PdfImportedPage.
package com.itextpdf.text.pdf;

public class PdfImportedPage {
    public final com.lowagie.text.pdf.PdfImportedPage page;

    PdfImportedPage(com.lowagie.text.pdf.PdfImportedPage page) {
        this.page = page;
    }
}
