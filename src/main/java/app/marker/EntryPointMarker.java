/*
 * Empty interface tagged with TypeMarker; it declares no methods to implement.
 */
package app.marker;

import annotations.TypeMarker;

@TypeMarker
public interface EntryPointMarker {
}
