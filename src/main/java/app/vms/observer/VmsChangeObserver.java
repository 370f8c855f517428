/*
 * Relays content change notifications to a listener, tagging each with this observer's id and URI
 * so one listener can tell many observers apart.
 */
package app.vms.observer;

import android.database.ContentObserver;

public class VmsChangeObserver extends ContentObserver {

  public static final String TAG = "VMS_IDLG_SDK_Observer";
  public BitmapSaver listener;
  public int observerId;
  public String uri;

  public VmsChangeObserver(BitmapSaver listener, int observerId, String uri) {
    // A null handler makes onChange run on whichever thread delivers the notification.
    super(null);
    this.listener = listener;
    this.observerId = observerId;
    this.uri = uri;
  }

  @Override
  public void onChange(boolean selfChange) {
    if (listener != null) {
      listener.onObserverChange(observerId, uri);
    }
  }
}
