package app.meta.markers;

/**
 * Ties this memberless class to QualifierDefinition through MarkerOf.
 */
@annotations.MarkerOf(qualifiers.QualifierDefinition.class)
public class QualifierMarker {}
