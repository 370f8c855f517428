/*
 * Declares an empty final class with no members, state or behavior.
 */
package app.scanner.module;

public final class ScannerModule {
}
