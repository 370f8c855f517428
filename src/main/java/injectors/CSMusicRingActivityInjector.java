/*
 * A one-method interface whose injectActivity call takes a CSMusicRingActivity instance.
 */
package injectors;

import com.elvivan.module.ringring.activity.CSMusicRingActivity;

public interface CSMusicRingActivityInjector {
  void injectActivity(CSMusicRingActivity cSMusicRingActivity);
}
