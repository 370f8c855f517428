package app.vip.inject;

import app.hilt.core.ComponentScope;
import definition.ComponentDefinitionAnnotation;
import origin.OriginatingElement;
import subcomponent.ActivitySubcomponent;
import com.elvivan.lib_vip.activity.CSVipH5Activity;

/**
 * Activity-scoped injection entry point bound to ActivitySubcomponent, originating from
 * CSVipH5Activity.
 */
@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = CSVipH5Activity.class)
public interface CSVipH5ActivityInjector {
    void inject(CSVipH5Activity csvipH5Activity);
}
