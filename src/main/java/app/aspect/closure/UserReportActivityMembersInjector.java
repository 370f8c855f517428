/*
 * Declares a Hilt entry point in the activity component, tied to CSUserReportActivity as its
 * originating class, so that component can inject its members.
 */
package app.aspect.closure;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import com.elvivan.implement_module_servicecenter.mine.activity.CSUserReportActivity;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CSUserReportActivity.class
)
public interface UserReportActivityMembersInjector {
    void injectMembers(CSUserReportActivity activity);
}
