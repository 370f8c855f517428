/*
 * Declares a Hilt entry point in the activity component whose one method injects dependencies into
 * the given activity; Dagger generates the implementation.
 */
package preview;

import app.hilt.core.ComponentScope;

import dagger.hilt.android.components.ActivityComponent;

import com.elvivan.implement_module_servicecenter.preview.activity.MelreTixActivity;

@dagger.hilt.InstallIn(ActivityComponent.class)
@ComponentScope
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MelreTixActivity.class)
public interface PreviewActivityInjector {
    void injectInto(MelreTixActivity activity);
}
