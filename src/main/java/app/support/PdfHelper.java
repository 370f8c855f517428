/*
 * Empty final class with no fields or methods, and it cannot be subclassed.
 */
package app.support;

public final class PdfHelper {
}
