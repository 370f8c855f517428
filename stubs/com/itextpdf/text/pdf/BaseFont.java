// Stand-in for iText 5 (not served here: AGPL): a base font made by OpenPDF; a font OpenPDF can't load (e.g. the CJK STSong-Light without its font pack) falls back to Helvetica.
package com.itextpdf.text.pdf;

import com.itextpdf.text.DocumentException;
import java.io.IOException;

public class BaseFont {
    public final com.lowagie.text.pdf.BaseFont font;

    private BaseFont(com.lowagie.text.pdf.BaseFont font) {
        this.font = font;
    }

    public static BaseFont createFont(String name, String encoding, boolean embedded) throws DocumentException, IOException {
        try {
            return new BaseFont(com.lowagie.text.pdf.BaseFont.createFont(name, encoding, embedded));
        } catch (Exception e) {
            try {
                return new BaseFont(com.lowagie.text.pdf.BaseFont.createFont(com.lowagie.text.pdf.BaseFont.HELVETICA, com.lowagie.text.pdf.BaseFont.WINANSI, false));
            } catch (com.lowagie.text.DocumentException e2) {
                throw new DocumentException(e2);
            }
        }
    }
}
