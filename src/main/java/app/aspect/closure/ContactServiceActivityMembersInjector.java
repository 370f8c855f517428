/*
 * Declares a Hilt entry point in the activity component, tied to CSContactServiceActivity as its
 * originating class, so that component can inject the activity's members.
 */
package app.aspect.closure;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import com.elvivan.implement_module_servicecenter.mine.activity.CSContactServiceActivity;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CSContactServiceActivity.class
)
public interface ContactServiceActivityMembersInjector {
    void injectMembers(CSContactServiceActivity activity);
}
