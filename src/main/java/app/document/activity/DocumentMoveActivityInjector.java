package app.document.activity;

import app.hilt.core.ComponentScope;

import install.ComponentDefinitionAnnotation;

import components.ActivitySubcomponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMoveActivity;

import codegen.OriginatingElement;

/**
 * Attached to the activity subcomponent. DocumentMoveActivityBase casts the component to this
 * interface.
 */
@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(
    topLevelClass = DocumentMoveActivity.class
)
public interface DocumentMoveActivityInjector {
  
  /**
   * Fills the injected members of the move activity.
   */
  void injectDocumentMoveActivity(DocumentMoveActivity documentMoveActivity);
}
