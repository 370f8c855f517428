/*
 * A one-method interface whose injectActivity call takes a RetainPopActivity instance.
 */
package injection;

import com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainPopActivity;

public interface RetainPopActivity_GeneratedInjector {
  void injectActivity(RetainPopActivity retainPopActivity);
}
