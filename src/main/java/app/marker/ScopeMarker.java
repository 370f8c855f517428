/*
 * Declares an empty interface annotated with TypeMarker that has no methods.
 */
package app.marker;

import annotations.TypeMarker;

@TypeMarker
public interface ScopeMarker {
}
