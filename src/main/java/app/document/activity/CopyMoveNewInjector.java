/*
 * Declares the injection method that Hilt installs in the activity component for
 * CopyMoveNewActivity.
 */
package app.document.activity;

import app.hilt.core.ComponentScope;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveNewActivity;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CopyMoveNewActivity.class)
public interface CopyMoveNewInjector {
  /**
   * Called from CopyMoveNewHiltBase.inject with the activity cast to its concrete type.
   */
  void injectCopyMoveNewActivity(CopyMoveNewActivity copyMoveNewActivity);
}
