package app.document.activity;

import app.hilt.core.ComponentScope;

import component.ActivitySubcomponent;

import install.ComponentDefinitionAnnotation;

import origin.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveNewActivity;

@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = CopyMoveNewActivity.class)
public interface CopyMoveNewInjector {
  /**
   * The activity component implements this; CopyMoveNewHiltBase casts it here to inject
   * CopyMoveNewActivity members.
   */
  void injectCopyMoveNewActivity(CopyMoveNewActivity copyMoveNewActivity);
}
