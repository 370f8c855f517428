package app.marker;

/** Common super-type of the binding markers. */
public interface BindingMarker {
}
