/*
 * Declares member injection for DocumentSearchActivity. Installed in Hilt's ActivityComponent, it
 * is implemented by the activity component, so that component can be cast here to fill the
 * activity's fields.
 */
package app.document.activity;

import app.hilt.core.ComponentScope;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSearchActivity;

import dagger.hilt.codegen.OriginatingElement;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DocumentSearchActivity.class
)
public interface DocumentSearchActivityInjector {
  
  void injectDocumentSearchActivity(DocumentSearchActivity documentSearchActivity);
}
