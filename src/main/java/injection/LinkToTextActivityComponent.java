package injection;

import app.hilt.core.ComponentScope;

import hiltcodegen.OriginatingElement;

import hiltcomponents.ActivitySubcomponent;

import hiltinstall.ComponentDefinitionAnnotation;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity;

@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(
    topLevelClass = ToolsLinkToTextActivity.class
)
public interface LinkToTextActivityComponent {
  /**
   * Injects ToolsLinkToTextActivity; LinkToTextMvpBaseActivity.inject() casts the activity
   * component to this interface.
   */
  void injectLinkToTextActivity(ToolsLinkToTextActivity activity);
}
