package app.document.activity;

import app.hilt.core.ComponentScope;

import component.ActivitySubcomponent;

import install.ComponentDefinitionAnnotation;

import origin.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.FoldMergeRangeActivity;

@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = FoldMergeRangeActivity.class)
public interface FoldMergeRangeActivityInjector {
  /**
   * The activity component implements this; FoldMergeRangeHiltBase casts the component to it
   * before injecting.
   */
  void injectFoldMergeRangeActivity(FoldMergeRangeActivity foldMergeRangeActivity);
}
