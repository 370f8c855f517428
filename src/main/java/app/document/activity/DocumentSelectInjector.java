/*
 * Hilt entry-point interface in the activity component for DocumentSelectActivity, used to inject
 * that activity's dependencies.
 */
package app.document.activity;

import app.hilt.core.ComponentScope;

import dagger.hilt.android.components.ActivityComponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectActivity;

@ComponentScope
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = DocumentSelectActivity.class
)
public interface DocumentSelectInjector {
    /**
     * Receives the activity instance to inject.
     */
    void injectDocumentSelectActivity(DocumentSelectActivity instance);


}
