package app.meta.markers;

/**
 * Ties this memberless class to MembersInjectorDefinition through MarkerOf.
 */
@annotations.MarkerOf(membersinjection.MembersInjectorDefinition.class)
public class MembersInjectorMarker {}
