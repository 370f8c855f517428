// Stand-in for iText 5 (not served here: AGPL): the document, handed on to OpenPDF's com.lowagie.text.Document.
package com.itextpdf.text;

public class Document extends com.lowagie.text.Document {
}
