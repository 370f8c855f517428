/*
 * Declares the members-injection entry point for CSGuidePageActivity, installed in
 * ActivityComponent and tied to that activity as its originating element.
 */
package app.guide;

import com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import app.hilt.core.ComponentScope;
import dagger.hilt.codegen.OriginatingElement;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CSGuidePageActivity.class)
public interface GuidePageMembersInjector {
    void injectMembers(CSGuidePageActivity activity);
}
