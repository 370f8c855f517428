/*
 * Empty marker placing its implementers under RxConsumer and therefore RootMarker.
 */
package app.marker;

import app.hilt.core.RxConsumer;

public interface BaseComponentMarker extends RxConsumer {

}
