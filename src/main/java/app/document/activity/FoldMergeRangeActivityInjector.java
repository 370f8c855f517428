/*
 * Declares the injection method that Hilt installs in the activity component for
 * FoldMergeRangeActivity.
 */
package app.document.activity;

import app.hilt.core.ComponentScope;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.FoldMergeRangeActivity;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FoldMergeRangeActivity.class)
public interface FoldMergeRangeActivityInjector {
  /**
   * Called from FoldMergeRangeHiltBase.inject with the activity cast to FoldMergeRangeActivity.
   */
  void injectFoldMergeRangeActivity(FoldMergeRangeActivity foldMergeRangeActivity);
}
