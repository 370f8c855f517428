/*
 * Declares the Hilt activity-scoped entry point that injects dependencies into
 * ToolsLinkToTextActivity; LinkToTextMvpBaseActivity casts its generated component to this
 * interface to run the injection.
 */
package injection;

import app.hilt.core.ComponentScope;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ToolsLinkToTextActivity.class
)
public interface LinkToTextActivityComponent {
  void injectLinkToTextActivity(ToolsLinkToTextActivity activity);
}
