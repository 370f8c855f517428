/*
 * Exposes one inject method that lets the activity component populate a
 * CSSplashVipCenterActivity's injected members.
 */
package app.vip.inject;

import app.hilt.core.ComponentScope;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import com.elvivan.lib_vip.activity.CSSplashVipCenterActivity;

/**
 * Activity-scoped injection entry point bound to ActivityComponent, originating from
 * CSSplashVipCenterActivity.
 */
@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CSSplashVipCenterActivity.class)
public interface CSSplashVipCenterActivityInjector {
    /**
     * Takes the activity instance to fill in place; returns nothing.
     */
    void inject(CSSplashVipCenterActivity csSplashVipCenterActivity);
}
