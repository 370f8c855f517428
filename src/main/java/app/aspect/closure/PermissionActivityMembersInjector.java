/*
 * Declares a Hilt entry point in the activity component, tied to CSPermissionActivity as its
 * originating class, so that component can inject its members.
 */
package app.aspect.closure;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CSPermissionActivity.class
)
public interface PermissionActivityMembersInjector {
    void injectMembers(CSPermissionActivity activity);
}
