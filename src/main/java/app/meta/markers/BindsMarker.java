package app.meta.markers;

/**
 * Ties this memberless class to BindsDefinition through MarkerOf.
 */
@annotations.MarkerOf(modules.BindsDefinition.class)
public class BindsMarker {}
