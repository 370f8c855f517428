/*
 * Declares the injection entry point for CopyMoveActivity. Because it is installed in Hilt's
 * ActivityComponent, the activity component implements it, which lets CopyMoveActivityBase cast
 * its component to this type.
 */
package app.document.activity;

import app.hilt.core.ComponentScope;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveActivity;

import dagger.hilt.codegen.OriginatingElement;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CopyMoveActivity.class
)
public interface CopyMoveActivityInjector {
  
  void injectCopyMoveActivity(CopyMoveActivity copyMoveActivity);
}
