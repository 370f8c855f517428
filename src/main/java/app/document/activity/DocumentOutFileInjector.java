/*
 * Hilt entry-point interface in the activity component for DocumentOutFileActivity, whose single
 * method fills that activity's dependencies.
 */
package app.document.activity;

import app.hilt.core.ComponentScope;

import dagger.hilt.android.components.ActivityComponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentOutFileActivity;

@ComponentScope
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = DocumentOutFileActivity.class
)
public interface DocumentOutFileInjector {
    /**
     * Receives the activity instance to inject.
     */
    void injectDocumentOutFileActivity(DocumentOutFileActivity instance);

}
