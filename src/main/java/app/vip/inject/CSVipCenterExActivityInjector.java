/*
 * Provides a single inject method that the activity component uses to fill a
 * CSVIPCenterExActivity's injected members.
 */
package app.vip.inject;

import app.hilt.core.ComponentScope;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import com.elvivan.lib_vip.activity.CSVIPCenterExActivity;

/**
 * Activity-scoped injection entry point bound to ActivityComponent, originating from
 * CSVIPCenterExActivity.
 */
@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CSVIPCenterExActivity.class)
public interface CSVipCenterExActivityInjector {
    /**
     * Populates the given activity in place and returns nothing.
     */
    void inject(CSVIPCenterExActivity csvipCenterExActivity);
}
