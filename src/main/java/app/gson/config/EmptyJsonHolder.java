/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.gson.config;

public final class EmptyJsonHolder {
}
