/*
 * A one-method interface whose injectIdentifyResult call takes an IdentifyResultActivity instance.
 */
package identifyresult;

import com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity;

public interface IdentifyResultInjector {
  void injectIdentifyResult(IdentifyResultActivity identifyResultActivity);
}
