package app.vms.observer;

/** Told by VmsChangeObserver which observer saw a change of which uri. */
public interface BitmapSaver {
  void onObserverChange(int observerId, String uri);
}
