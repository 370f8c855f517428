/*
 * Empty final class with no fields, methods or annotations; cannot be subclassed.
 */
package app.vip.marker;

public final class MarkerFourth {}
