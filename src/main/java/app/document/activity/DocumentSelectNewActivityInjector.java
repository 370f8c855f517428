/*
 * Declares member injection for DocumentSelectNewActivity. Installation in Hilt's
 * ActivityComponent makes the activity component implement it, letting
 * DocumentSelectNewActivityBase cast its component to this interface.
 */
package app.document.activity;

import app.hilt.core.ComponentScope;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity;

import dagger.hilt.codegen.OriginatingElement;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DocumentSelectNewActivity.class
)
public interface DocumentSelectNewActivityInjector {
  
  void injectDocumentSelectNewActivity(DocumentSelectNewActivity documentSelectNewActivity);
}
