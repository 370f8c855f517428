/*
 * A one-method interface whose injectActivity call takes a CSRingNewLoginActivity instance.
 */
package injectors;

import com.elvivan.lib_login.activity.CSRingNewLoginActivity;

public interface RingNewLoginActivity_GeneratedInjector {
  void injectActivity(CSRingNewLoginActivity cSRingNewLoginActivity);
}
