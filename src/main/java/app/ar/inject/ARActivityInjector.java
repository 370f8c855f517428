package app.ar.inject;

import app.hilt.core.ComponentScope;
import definition.ComponentDefinitionAnnotation;
import origin.OriginatingElement;
import subcomponent.ActivitySubcomponent;
import com.elvivan.ar.activity.ARActivity;

/**
 * Injection entry point bound to ActivitySubcomponent, with ARActivity recorded as the originating
 * class.
 */
@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = ARActivity.class)
public interface ARActivityInjector {
    void inject(ARActivity arActivity);
}
