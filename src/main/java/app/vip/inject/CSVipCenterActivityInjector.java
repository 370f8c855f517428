package app.vip.inject;

import app.hilt.core.ComponentScope;
import definition.ComponentDefinitionAnnotation;
import origin.OriginatingElement;
import subcomponent.ActivitySubcomponent;
import com.elvivan.lib_vip.activity.CSVIPCenterActivity;

/**
 * Activity-scoped injection entry point bound to ActivitySubcomponent, originating from
 * CSVIPCenterActivity.
 */
@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = CSVIPCenterActivity.class)
public interface CSVipCenterActivityInjector {
    void inject(CSVIPCenterActivity vipCenterActivity);
}
