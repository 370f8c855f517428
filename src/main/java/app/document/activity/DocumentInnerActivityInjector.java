/*
 * Declares the method, installed in ActivityComponent under the app's ComponentScope annotation,
 * that injects DocumentInnerActivity.
 */
package app.document.activity;

import app.hilt.core.ComponentScope;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentInnerActivity;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DocumentInnerActivity.class)
public interface DocumentInnerActivityInjector {
  /**
   * Hilt's component implements this to set DocumentInnerActivity's injected fields on the given
   * instance.
   */
  void injectDocumentInnerActivity(DocumentInnerActivity documentInnerActivity);
}
