package injection;

import app.hilt.core.ComponentScope;

import hiltcodegen.OriginatingElement;

import hiltcomponents.ActivitySubcomponent;

import hiltinstall.ComponentDefinitionAnnotation;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsRemoveLogoActivity;

@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(
    topLevelClass = ToolsRemoveLogoActivity.class
)
public interface RemoveLogoActivityComponent {
  /**
   * Injection entry point for ToolsRemoveLogoActivity, declared as an activity-scoped
   * subcomponent.
   */
  void injectRemoveLogoActivity(ToolsRemoveLogoActivity removeLogoActivity);
}
