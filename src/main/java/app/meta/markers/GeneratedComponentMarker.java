package app.meta.markers;

/**
 * Ties this memberless class to ComponentDefinitionAnnotation through MarkerOf.
 */
@annotations.MarkerOf(definitions.ComponentDefinitionAnnotation.class)
public class GeneratedComponentMarker {}
