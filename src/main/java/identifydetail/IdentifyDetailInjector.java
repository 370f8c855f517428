/*
 * A one-method interface whose injectIdentifyDetail call takes an IdentifyDetailActivity instance.
 */
package identifydetail;

import com.elvivan.implement_module_scanner.ui.function.identify.detail.IdentifyDetailActivity;

public interface IdentifyDetailInjector {
  void injectIdentifyDetail(IdentifyDetailActivity identifyDetailActivity);
}
