package app.vip.inject;

import app.hilt.core.ComponentScope;
import definition.ComponentDefinitionAnnotation;
import origin.OriginatingElement;
import subcomponent.ActivitySubcomponent;
import com.elvivan.lib_vip.activity.CSExperienceVipActivity;

/**
 * Activity-scoped injection entry point bound to ActivitySubcomponent, originating from
 * CSExperienceVipActivity.
 */
@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = CSExperienceVipActivity.class)
public interface CSExperienceVipActivityInjector {
    void inject(CSExperienceVipActivity csExperienceVipActivity);
}
