/*
 * Empty class whose only content is a MarkerOf annotation naming dagger.Subcomponent.
 */
package app.meta.markers;

@annotations.MarkerOf(dagger.Subcomponent.class)
public class SubcomponentMarker {}
