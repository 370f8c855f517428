package app.vip.inject;

import app.hilt.core.ComponentScope;
import definition.ComponentDefinitionAnnotation;
import origin.OriginatingElement;
import subcomponent.ActivitySubcomponent;
import com.elvivan.lib_vip.activity.CSVIPCenterExActivity;

/**
 * Activity-scoped injection entry point bound to ActivitySubcomponent, originating from
 * CSVIPCenterExActivity.
 */
@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = CSVIPCenterExActivity.class)
public interface CSVipCenterExActivityInjector {
    void inject(CSVIPCenterExActivity csvipCenterExActivity);
}
