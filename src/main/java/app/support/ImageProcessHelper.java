/*
 * Final subclass of ImageProcessBase that adds no members and cannot be extended.
 */
package app.support;

public final class ImageProcessHelper extends ImageProcessBase {
}
