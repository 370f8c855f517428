package app.document.activity;

import app.hilt.core.ComponentScope;

import component.ActivitySubcomponent;

import install.ComponentDefinitionAnnotation;

import origin.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentInnerActivity;

@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = DocumentInnerActivity.class)
public interface DocumentInnerActivityInjector {
  /**
   * The activity component implements this so DocumentInnerActivity members can be injected
   * through one call.
   */
  void injectDocumentInnerActivity(DocumentInnerActivity documentInnerActivity);
}
