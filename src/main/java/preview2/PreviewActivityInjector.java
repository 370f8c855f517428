package preview2;

import app.hilt.core.ComponentScope;

import components.ActivitySubcomponent;

import com.elvivan.implement_module_servicecenter.preview.activity.MelreTixActivity;

/**
 * Member-injection entry point for the activity, installed in the activity subcomponent at
 * component scope.
 */
@install.TargetComponent(ActivitySubcomponent.class)
@ComponentScope
@origin.GeneratedFrom(topLevelClass = MelreTixActivity.class)
public interface PreviewActivityInjector {
    void injectInto(MelreTixActivity activity);
}
