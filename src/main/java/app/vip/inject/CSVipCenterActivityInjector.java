/*
 * Gives the activity component one inject method for populating a CSVIPCenterActivity's injected
 * members.
 */
package app.vip.inject;

import app.hilt.core.ComponentScope;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import com.elvivan.lib_vip.activity.CSVIPCenterActivity;

/**
 * Activity-scoped injection entry point bound to ActivityComponent, originating from
 * CSVIPCenterActivity.
 */
@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CSVIPCenterActivity.class)
public interface CSVipCenterActivityInjector {
    /**
     * The activity passed in is filled in place; no value comes back.
     */
    void inject(CSVIPCenterActivity vipCenterActivity);
}
