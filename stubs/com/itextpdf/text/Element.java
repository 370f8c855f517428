// Stand-in for iText 5 (not served here: AGPL): element constants (ALIGN_CENTER ...), OpenPDF's com.lowagie.text.Element.
package com.itextpdf.text;

public interface Element extends com.lowagie.text.Element {
}
