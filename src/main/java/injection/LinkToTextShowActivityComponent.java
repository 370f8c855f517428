package injection;

import app.hilt.core.ComponentScope;

import hiltcodegen.OriginatingElement;

import hiltcomponents.ActivitySubcomponent;

import hiltinstall.ComponentDefinitionAnnotation;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextShowActivity;

@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(
    topLevelClass = ToolsLinkToTextShowActivity.class
)
public interface LinkToTextShowActivityComponent {
  /**
   * Injects ToolsLinkToTextShowActivity; LinkToTextShowBaseActivity.inject() casts the activity
   * component to this interface.
   */
  void injectLinkToTextShowActivity(ToolsLinkToTextShowActivity aspectTest);
}
