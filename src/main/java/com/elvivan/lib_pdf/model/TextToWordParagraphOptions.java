/*
 * Plain mutable bean for one paragraph. It groups paragraph-level layout with an ordered list of
 * TextToWordOptions runs, and each field changes only through its setter.
 */
package com.elvivan.lib_pdf.model;

import org.apache.poi.xwpf.usermodel.ParagraphAlignment;

import java.util.ArrayList;
import java.util.List;

/**
 * One Word paragraph: alignment, indentation (twips) and its runs of text.
 */
public class TextToWordParagraphOptions {
    /**
     * LEFT unless setParagraphAlignment is called.
     */
    private ParagraphAlignment paragraphAlignment = ParagraphAlignment.LEFT;
    /**
     * All three indents default to 0, and the setters store any int, negative values included.
     */
    private int indentationLeft;
    private int indentationRight;
    private int indentationFirstLine;
    /**
     * Starts as an empty, non-null list. getList hands out this same list, so adding runs through
     * it changes the paragraph. setList swaps in the caller's list without copying it.
     */
    private List<TextToWordOptions> list = new ArrayList<>();

    public ParagraphAlignment getParagraphAlignment() { return paragraphAlignment; }
    public void setParagraphAlignment(ParagraphAlignment paragraphAlignment) { this.paragraphAlignment = paragraphAlignment; }
    public int getIndentationLeft() { return indentationLeft; }
    public void setIndentationLeft(int indentationLeft) { this.indentationLeft = indentationLeft; }
    public int getIndentationRight() { return indentationRight; }
    public void setIndentationRight(int indentationRight) { this.indentationRight = indentationRight; }
    public int getIndentationFirstLine() { return indentationFirstLine; }
    public void setIndentationFirstLine(int indentationFirstLine) { this.indentationFirstLine = indentationFirstLine; }
    public List<TextToWordOptions> getList() { return list; }
    public void setList(List<TextToWordOptions> list) { this.list = list; }
}
