/*
 * Declares the Hilt activity-scoped injection entry point for ToolsLinkToTextShowActivity;
 * LinkToTextShowBaseActivity casts its generated component to this type and calls the method with
 * itself.
 */
package injection;

import app.hilt.core.ComponentScope;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextShowActivity;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ToolsLinkToTextShowActivity.class
)
public interface LinkToTextShowActivityComponent {
  void injectLinkToTextShowActivity(ToolsLinkToTextShowActivity aspectTest);
}
