/*
 * A one-method interface whose injectActivity call takes a CSRingLoginActivity instance.
 */
package injectors;

import com.elvivan.lib_login.activity.CSRingLoginActivity;

public interface RingLoginActivity_GeneratedInjector {
  void injectActivity(CSRingLoginActivity cSRingLoginActivity);
}
