/*
 * Empty marker extending RootMarker; BaseComponentMarker extends it, adding no members.
 */
package app.hilt.core;

public interface RxConsumer extends RootMarker{

}
