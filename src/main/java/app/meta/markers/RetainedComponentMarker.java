/*
 * Empty class whose only content is a MarkerOf annotation naming RetainedComponent.
 */
package app.meta.markers;

@annotations.MarkerOf(app.hilt.core.RetainedComponent.class)
public class RetainedComponentMarker {}
