/*
 * A one-method interface whose injectActivity call takes a CSRingNewLoginSendCodeActivity
 * instance.
 */
package injectors;

import com.elvivan.lib_login.activity.CSRingNewLoginSendCodeActivity;

public interface RingNewLoginSendCodeActivity_GeneratedInjector {
  void injectActivity(CSRingNewLoginSendCodeActivity cSRingNewLoginSendCodeActivity);
}
