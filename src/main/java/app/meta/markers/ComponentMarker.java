package app.meta.markers;

/**
 * Ties this memberless class to SubcomponentDefinition.ComponentDefinition through MarkerOf.
 */
@annotations.MarkerOf(definitions.SubcomponentDefinition.ComponentDefinition.class)
public class ComponentMarker {}
