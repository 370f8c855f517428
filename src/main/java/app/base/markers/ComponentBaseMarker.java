/*
 * Empty interface that extends MarkerBase and adds no members.
 */
package app.base.markers;

import basetypes.MarkerBase;

public interface ComponentBaseMarker extends MarkerBase {}
