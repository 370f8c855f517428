/*
 * Empty class whose only content is a MarkerOf annotation naming dagger.Binds.
 */
package app.meta.markers;

@annotations.MarkerOf(dagger.Binds.class)
public class BindsMarker {}
