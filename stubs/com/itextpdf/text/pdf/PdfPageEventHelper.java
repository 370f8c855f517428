// Stand-in for iText 5 (not served here: AGPL): page events; event() hands them to OpenPDF (writer.setPageEvent(helper.event())).
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

public class PdfPageEventHelper {
    public void onEndPage(PdfWriter writer, Document document) {
    }

    public com.lowagie.text.pdf.PdfPageEvent event() {
        return new com.lowagie.text.pdf.PdfPageEventHelper() {
            @Override
            public void onEndPage(com.lowagie.text.pdf.PdfWriter writer, com.lowagie.text.Document document) {
                PdfPageEventHelper.this.onEndPage(new PdfWriter(writer), (Document) document);
            }
        };
    }
}
