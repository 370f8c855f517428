// Stand-in for iText 5 (not served here: AGPL): a font over a BaseFont, handed on to OpenPDF's Font; colours are Android ARGB ints.
package com.itextpdf.text;

import com.itextpdf.text.pdf.BaseFont;

public class Font extends com.lowagie.text.Font {
    public Font(BaseFont baseFont) {
        super(baseFont.font);
    }

    public void setColor(int argb) {
        setColor((argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb & 0xFF);
    }
}
