/*
 * Final subclass of PicEditorBase that adds no members and cannot be extended.
 */
package app.support;

public final class PicEditor extends PicEditorBase {
}
