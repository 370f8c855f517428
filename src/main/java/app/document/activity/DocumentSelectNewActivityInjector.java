package app.document.activity;

import app.hilt.core.ComponentScope;

import install.ComponentDefinitionAnnotation;

import components.ActivitySubcomponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity;

import codegen.OriginatingElement;

/**
 * Bound to the activity subcomponent. DocumentSelectNewActivityBase casts that component to this
 * type.
 */
@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(
    topLevelClass = DocumentSelectNewActivity.class
)
public interface DocumentSelectNewActivityInjector {
  
  /**
   * Fills the injected members of the given activity.
   */
  void injectDocumentSelectNewActivity(DocumentSelectNewActivity documentSelectNewActivity);
}
