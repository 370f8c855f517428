/*
 * Empty class whose only content is a MarkerOf annotation naming MembersInjector.
 */
package app.meta.markers;

@annotations.MarkerOf(dagger.MembersInjector.class)
public class MembersInjectorMarker {}
