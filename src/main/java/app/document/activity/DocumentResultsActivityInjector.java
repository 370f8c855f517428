package app.document.activity;

import app.hilt.core.ComponentScope;

import install.ComponentDefinitionAnnotation;

import components.ActivitySubcomponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentResultsActivity;

import codegen.OriginatingElement;

/**
 * Tied to the activity subcomponent. DocumentResultsActivityBase casts that component to this
 * type.
 */
@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(
    topLevelClass = DocumentResultsActivity.class
)
public interface DocumentResultsActivityInjector {
  
  /**
   * Fills the injected members of the passed activity.
   */
  void injectDocumentResultsActivity(DocumentResultsActivity documentResultsActivity);
}
