/*
 * Declares how a DocumentMoveActivity gets its members injected. Installation in Hilt's
 * ActivityComponent makes the activity component implement it, so DocumentMoveActivityBase can
 * cast its component to this interface.
 */
package app.document.activity;

import app.hilt.core.ComponentScope;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMoveActivity;

import dagger.hilt.codegen.OriginatingElement;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DocumentMoveActivity.class
)
public interface DocumentMoveActivityInjector {
  
  void injectDocumentMoveActivity(DocumentMoveActivity documentMoveActivity);
}
