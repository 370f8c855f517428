package app.document.activity;

import app.hilt.core.ComponentScope;

import component.ActivitySubcomponent;

import install.ComponentDefinitionAnnotation;

import origin.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMyImportActivity;

@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = DocumentMyImportActivity.class)
public interface DocumentMyImportActivityInjector {
  /**
   * The activity component implements this so DocumentMyImportActivity members can be injected
   * through one call.
   */
  void injectDocumentMyImportActivity(DocumentMyImportActivity documentMyImportActivity);
}
