package app.config2;

/**
 * Empty final class with no members, so it cannot be subclassed.
 */
public final class PackageHolder {
}
