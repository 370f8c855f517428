package app.meta.markers;

/**
 * Ties this memberless class to ModuleDefinition through MarkerOf.
 */
@annotations.MarkerOf(modules.ModuleDefinition.class)
public class ModuleMarker {}
