/*
 * Declares member injection for DocumentResultsActivity. Being installed in Hilt's
 * ActivityComponent makes the activity component implement it, which is why
 * DocumentResultsActivityBase can cast its component to this interface.
 */
package app.document.activity;

import app.hilt.core.ComponentScope;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentResultsActivity;

import dagger.hilt.codegen.OriginatingElement;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DocumentResultsActivity.class
)
public interface DocumentResultsActivityInjector {
  
  void injectDocumentResultsActivity(DocumentResultsActivity documentResultsActivity);
}
