/*
 * Empty marker interface extending BindingMarker, adding no members of its own.
 */
package app.marker;

public interface ActivityBindingMarker extends BindingMarker {
}
