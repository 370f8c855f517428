/*
 * A one-method interface whose inject call takes a ScannerHotActivity instance.
 */
package hotsplashinjection;

import com.elvivan.implement_module_scanner.ui.splash.hot.ScannerHotActivity;

public interface ScannerHotComponent {
  void inject(ScannerHotActivity scannerHotActivity);
}
