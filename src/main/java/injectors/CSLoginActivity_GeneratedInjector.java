/*
 * A one-method interface whose injectActivity call takes a CSLoginActivity instance.
 */
package injectors;

import com.elvivan.lib_login.activity.CSLoginActivity;

public interface CSLoginActivity_GeneratedInjector {
  void injectActivity(CSLoginActivity cSLoginActivity);
}
