package app.meta.markers;

/**
 * Ties this memberless class to ScopeDefinition through MarkerOf.
 */
@annotations.MarkerOf(definitions.ScopeDefinition.class)
public class ScopeMarker {}
