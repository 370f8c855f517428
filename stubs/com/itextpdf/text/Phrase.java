// Stand-in for iText 5 (not served here: AGPL): a run of text in one font, OpenPDF's Phrase.
package com.itextpdf.text;

public class Phrase extends com.lowagie.text.Phrase {
    public Phrase(String text, Font font) {
        super(text, font);
    }
}
