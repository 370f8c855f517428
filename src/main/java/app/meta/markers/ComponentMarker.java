/*
 * Empty class whose only content is a MarkerOf annotation naming dagger.Component.
 */
package app.meta.markers;

@annotations.MarkerOf(dagger.Component.class)
public class ComponentMarker {}
