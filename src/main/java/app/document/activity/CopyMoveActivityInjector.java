package app.document.activity;

import app.hilt.core.ComponentScope;

import install.ComponentDefinitionAnnotation;

import components.ActivitySubcomponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveActivity;

import codegen.OriginatingElement;

/**
 * Tied to the activity subcomponent. CopyMoveActivityBase casts the component to this interface.
 */
@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(
    topLevelClass = CopyMoveActivity.class
)
public interface CopyMoveActivityInjector {
  
  /**
   * Fills the injected members of the copy/move activity.
   */
  void injectCopyMoveActivity(CopyMoveActivity copyMoveActivity);
}
