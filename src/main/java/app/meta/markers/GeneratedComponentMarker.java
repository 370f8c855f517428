/*
 * Empty class whose only content is a MarkerOf annotation naming InstallIn.
 */
package app.meta.markers;

@annotations.MarkerOf(dagger.hilt.InstallIn.class)
public class GeneratedComponentMarker {}
