/*
 * Empty class whose only content is a MarkerOf annotation naming ComponentScope.
 */
package app.meta.markers;

@annotations.MarkerOf(app.hilt.core.ComponentScope.class)
public class ProvidesMarker {}
