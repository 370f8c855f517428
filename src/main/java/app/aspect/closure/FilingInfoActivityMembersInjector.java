/*
 * Declares a Hilt entry point in the activity component, tied to CSFilingInfoActivity as its
 * originating class, so that component can inject its members.
 */
package app.aspect.closure;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CSFilingInfoActivity.class
)
public interface FilingInfoActivityMembersInjector {
    void injectMembers(CSFilingInfoActivity activity);
}
