/*
 * Empty marker interface with no members; RxConsumer extends it.
 */
package app.hilt.core;

public interface RootMarker {
}
