package com.elvivan.lib_pdf.model;

/**
 * A text watermark drawn in the middle of every PDF page: text, colour (ARGB), size, font style
 * and rotation in degrees.
 */
public class Watermark {
    private String watermarkText;
    private int textColor;
    private float textSize;
    private int fontStyle;
    private float rotationAngle;

    public Watermark(String watermarkText, int textColor, float textSize, int fontStyle, float rotationAngle) {
        this.watermarkText = watermarkText;
        this.textColor = textColor;
        this.textSize = textSize;
        this.fontStyle = fontStyle;
        this.rotationAngle = rotationAngle;
    }

    public String getWatermarkText() { return watermarkText; }

    public int getTextColor() { return textColor; }

    public float getTextSize() { return textSize; }

    public int getFontStyle() { return fontStyle; }

    public float getRotationAngle() { return rotationAngle; }
}
