package zenneVan;

import markers.TypeMarker;

/**
 * Declares no methods; it only carries the TypeMarker annotation.
 */
@TypeMarker
public interface ScopeMarker {
}
