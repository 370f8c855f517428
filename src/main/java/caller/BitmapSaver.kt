/*
 * Empty class whose simple name CallerLocator uses in synthesized stack frames.
 */
package caller

class BitmapSaver {

}
