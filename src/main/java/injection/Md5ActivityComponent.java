/*
 * Declares the Hilt activity-scoped entry point that Md5BaseActivity uses to inject dependencies
 * into ToolsMd5Activity once its context is available.
 */
package injection;

import app.hilt.core.ComponentScope;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsMd5Activity;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ToolsMd5Activity.class
)
public interface Md5ActivityComponent {
  void injectMd5Activity(ToolsMd5Activity md5Activity);
}
