/*
 * Empty interface tagged with TypeMarker; it declares no methods to implement.
 */
package app.injection;

import annotations.TypeMarker;

@TypeMarker
public interface OptionalEntryPoint {
}
