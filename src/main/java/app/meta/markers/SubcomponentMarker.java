package app.meta.markers;

/**
 * Ties this memberless class to SubcomponentDefinition through MarkerOf.
 */
@annotations.MarkerOf(definitions.SubcomponentDefinition.class)
public class SubcomponentMarker {}
