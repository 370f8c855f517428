package app.guide;

import com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity;

import installation.ComponentDefinitionAnnotation;
import components.ActivitySubcomponent;
import app.hilt.core.ComponentScope;
import codegen.OriginatingElement;

@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = CSGuidePageActivity.class)
public interface GuidePageMembersInjector {
    void injectMembers(CSGuidePageActivity activity);
}
