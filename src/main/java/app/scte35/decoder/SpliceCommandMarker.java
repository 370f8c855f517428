/*
 * Declares an empty interface that carries only the MarkerAnnotation tag.
 */
package app.scte35.decoder;

import app.util.MarkerAnnotation;

@MarkerAnnotation
public interface SpliceCommandMarker {
}
