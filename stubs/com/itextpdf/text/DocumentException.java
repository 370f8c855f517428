// Stand-in for iText 5 (not served here: AGPL): document errors, handed on to OpenPDF's DocumentException.
package com.itextpdf.text;

public class DocumentException extends com.lowagie.text.DocumentException {
    public DocumentException(Exception cause) {
        super(cause);
    }
}
