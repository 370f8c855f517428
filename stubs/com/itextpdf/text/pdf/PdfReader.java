// Stand-in for iText 5 (not served here: AGPL): reads a PDF file, OpenPDF's PdfReader.
package com.itextpdf.text.pdf;

import java.io.IOException;

public class PdfReader {
    public final com.lowagie.text.pdf.PdfReader reader;

    public PdfReader(String path) throws IOException {
        reader = new com.lowagie.text.pdf.PdfReader(path);
    }

    public int getNumberOfPages() {
        return reader.getNumberOfPages();
    }

    public void close() {
        reader.close();
    }
}
