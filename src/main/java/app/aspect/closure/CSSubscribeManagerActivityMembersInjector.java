/*
 * Declares a Hilt entry point in the activity component, tied to CSSubscribeManagerActivity as its
 * originating class, so that component can inject the activity's members.
 */
package app.aspect.closure;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import com.elvivan.implement_module_servicecenter.mine.activity.CSSubscribeManagerActivity;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CSSubscribeManagerActivity.class
)
public interface CSSubscribeManagerActivityMembersInjector {
    void injectMembers(CSSubscribeManagerActivity activity);
}
