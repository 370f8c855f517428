/*
 * Final subclass of PrintJobBase that adds no members and cannot be extended.
 */
package app.support;

public final class PrintJobHelper extends PrintJobBase {
}
