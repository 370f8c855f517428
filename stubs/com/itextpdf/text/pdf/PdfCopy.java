// Stand-in for iText 5 (not served here: AGPL): copies pages of PDFs into a new one, handed on to OpenPDF's PdfCopy.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import java.io.IOException;
import java.io.OutputStream;

public class PdfCopy {
    private final com.lowagie.text.pdf.PdfCopy copy;

    public PdfCopy(Document document, OutputStream os) throws DocumentException {
        try {
            copy = new com.lowagie.text.pdf.PdfCopy(document, os);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    public void setEncryption(byte[] userPassword, byte[] ownerPassword, int permissions, int encryptionType) throws DocumentException {
        try {
            copy.setEncryption(userPassword, ownerPassword, permissions, encryptionType);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    public PdfImportedPage getImportedPage(PdfReader reader, int pageNumber) {
        return new PdfImportedPage(copy.getImportedPage(reader.reader, pageNumber));
    }

    public void addPage(PdfImportedPage page) throws IOException, DocumentException {
        try {
            // Errors come as a plain DocumentException wrapping OpenPDF's exception, unlike iText,
            // which throws its own BadPdfFormatException directly.
            copy.addPage(page.page);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    public void freeReader(PdfReader reader) throws IOException {
        copy.freeReader(reader.reader);
    }
}
