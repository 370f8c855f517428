/*
 * Empty class whose only content is a MarkerOf annotation naming javax.inject.Qualifier.
 */
package app.meta.markers;

@annotations.MarkerOf(javax.inject.Qualifier.class)
public class QualifierMarker {}
