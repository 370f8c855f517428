/*
 * Declares the single inject method through which the activity component fills a
 * CSExperienceVipActivity's injected members.
 */
package app.vip.inject;

import app.hilt.core.ComponentScope;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import com.elvivan.lib_vip.activity.CSExperienceVipActivity;

/**
 * Activity-scoped injection entry point bound to ActivityComponent, originating from
 * CSExperienceVipActivity.
 */
@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CSExperienceVipActivity.class)
public interface CSExperienceVipActivityInjector {
    /**
     * Receives the live activity whose members are populated; nothing is returned.
     */
    void inject(CSExperienceVipActivity csExperienceVipActivity);
}
