package app.document.activity;

import app.hilt.core.ComponentScope;

import component.ActivitySubcomponent;

import install.ComponentDefinitionAnnotation;

import origin.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSearchNewActivity;

@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = DocumentSearchNewActivity.class)
public interface DocumentSearchNewActivityInjector {
  /**
   * The activity component implements this; DocumentSearchNewHiltBase casts the component to it to
   * inject DocumentSearchNewActivity members.
   */
  void injectDocumentSearchNewActivity(DocumentSearchNewActivity documentSearchNewActivity);
}
