/*
 * A one-method interface whose injectActivity call takes a CSTelbeToActivity instance.
 */
package injectors;

import com.elvivan.module.ringring.activity.CSTelbeToActivity;

public interface CSRingSubscribeActivityInjector {
  void injectActivity(CSTelbeToActivity cSTelbeToActivity);
}
