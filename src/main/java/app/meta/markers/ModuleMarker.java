/*
 * Empty class whose only content is a MarkerOf annotation naming dagger.Module.
 */
package app.meta.markers;

@annotations.MarkerOf(dagger.Module.class)
public class ModuleMarker {}
