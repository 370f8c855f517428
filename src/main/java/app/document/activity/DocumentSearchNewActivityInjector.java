/*
 * Declares the injection method that Hilt installs in the activity component for
 * DocumentSearchNewActivity.
 */
package app.document.activity;

import app.hilt.core.ComponentScope;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSearchNewActivity;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DocumentSearchNewActivity.class)
public interface DocumentSearchNewActivityInjector {
  /**
   * Called from DocumentSearchNewHiltBase.inject with the activity cast to
   * DocumentSearchNewActivity.
   */
  void injectDocumentSearchNewActivity(DocumentSearchNewActivity documentSearchNewActivity);
}
