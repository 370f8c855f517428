/*
 * Plain mutable bean: every field starts at a default and changes only through its setter.
 * TextToWordParagraphOptions keeps these runs, in order, in its list.
 */
package com.elvivan.lib_pdf.model;

/**
 * One run of text written to a Word paragraph, with its character format (colour as hex RGB).
 */
public class TextToWordOptions {
    /**
     * Starts as an empty string rather than null, so a run whose text is never set still reads as
     * empty text.
     */
    private String text = "";
    private boolean bold;
    private boolean italic;
    private boolean strike;
    /**
     * The default is six hex digits with no leading '#', and setColor stores its argument as
     * given.
     */
    private String color = "000000";
    /**
     * Used when setFontSize is never called. The setter stores any int it is given.
     */
    private int fontSize = 12;
    private boolean addReture;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public boolean isBold() { return bold; }
    public void setBold(boolean bold) { this.bold = bold; }
    public boolean isItalic() { return italic; }
    public void setItalic(boolean italic) { this.italic = italic; }
    public boolean isStrike() { return strike; }
    public void setStrike(boolean strike) { this.strike = strike; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public int getFontSize() { return fontSize; }
    public void setFontSize(int fontSize) { this.fontSize = fontSize; }
    public boolean isAddReture() { return addReture; }
    public void setAddReture(boolean addReture) { this.addReture = addReture; }
}
