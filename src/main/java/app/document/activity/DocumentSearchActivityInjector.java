package app.document.activity;

import app.hilt.core.ComponentScope;

import install.ComponentDefinitionAnnotation;

import components.ActivitySubcomponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSearchActivity;

import codegen.OriginatingElement;

/**
 * Declared for the activity subcomponent, with DocumentSearchActivity as its originating class.
 */
@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(
    topLevelClass = DocumentSearchActivity.class
)
public interface DocumentSearchActivityInjector {
  
  /**
   * Fills the injected members of the search activity.
   */
  void injectDocumentSearchActivity(DocumentSearchActivity documentSearchActivity);
}
