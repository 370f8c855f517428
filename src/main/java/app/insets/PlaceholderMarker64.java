/*
 * Declares a final class with no fields, methods or behavior.
 */
package app.insets;

public final class PlaceholderMarker64 {
}
