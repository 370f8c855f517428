/*
 * Offers one inject method so the activity component can populate a CSVipH5Activity's injected
 * members.
 */
package app.vip.inject;

import app.hilt.core.ComponentScope;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import com.elvivan.lib_vip.activity.CSVipH5Activity;

/**
 * Activity-scoped injection entry point bound to ActivityComponent, originating from
 * CSVipH5Activity.
 */
@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CSVipH5Activity.class)
public interface CSVipH5ActivityInjector {
    /**
     * Fills the passed activity in place; returns nothing.
     */
    void inject(CSVipH5Activity csvipH5Activity);
}
