/*
 * Declares float getters for a shadow's radius, spread and distance.
 */
package model;

public interface ShadowParams {
	public float getRadius();
	public float getSpread();
	public float getDistance();
}
