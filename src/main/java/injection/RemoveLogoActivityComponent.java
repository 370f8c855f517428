/*
 * Declares the Hilt activity-scoped injection entry point for ToolsRemoveLogoActivity; its single
 * method takes the activity and fills its injected members from the activity component.
 */
package injection;

import app.hilt.core.ComponentScope;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsRemoveLogoActivity;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ToolsRemoveLogoActivity.class
)
public interface RemoveLogoActivityComponent {
  void injectRemoveLogoActivity(ToolsRemoveLogoActivity removeLogoActivity);
}
