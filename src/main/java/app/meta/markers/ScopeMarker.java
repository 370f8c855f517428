/*
 * Empty class whose only content is a MarkerOf annotation naming javax.inject.Scope.
 */
package app.meta.markers;

@annotations.MarkerOf(javax.inject.Scope.class)
public class ScopeMarker {}
