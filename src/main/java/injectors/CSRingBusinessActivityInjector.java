/*
 * A one-method interface whose injectActivity call takes a CSRingBusinessActivity instance.
 */
package injectors;

import com.elvivan.module.ringring.activity.CSRingBusinessActivity;

public interface CSRingBusinessActivityInjector {
  void injectActivity(CSRingBusinessActivity cSRingBusinessActivity);
}
