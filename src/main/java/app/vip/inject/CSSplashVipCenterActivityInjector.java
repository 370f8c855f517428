package app.vip.inject;

import app.hilt.core.ComponentScope;
import definition.ComponentDefinitionAnnotation;
import origin.OriginatingElement;
import subcomponent.ActivitySubcomponent;
import com.elvivan.lib_vip.activity.CSSplashVipCenterActivity;

/**
 * Activity-scoped injection entry point bound to ActivitySubcomponent, originating from
 * CSSplashVipCenterActivity.
 */
@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = CSSplashVipCenterActivity.class)
public interface CSSplashVipCenterActivityInjector {
    void inject(CSSplashVipCenterActivity csSplashVipCenterActivity);
}
