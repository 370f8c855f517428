/*
 * Declares the method, installed in ActivityComponent under the app's ComponentScope annotation,
 * that injects DocumentMyImportActivity.
 */
package app.document.activity;

import app.hilt.core.ComponentScope;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMyImportActivity;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DocumentMyImportActivity.class)
public interface DocumentMyImportActivityInjector {
  /**
   * Hilt's component implements this to set DocumentMyImportActivity's injected fields on the
   * given instance.
   */
  void injectDocumentMyImportActivity(DocumentMyImportActivity documentMyImportActivity);
}
