/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package app.videocache;

public final class PackageHolder {
}
