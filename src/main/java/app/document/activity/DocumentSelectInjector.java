package app.document.activity;

import app.hilt.core.ComponentScope;

import components.ActivitySubcomponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectActivity;

/**
 * Installed in the activity subcomponent. Its single method fills in the injected fields of a
 * DocumentSelectActivity.
 */
@ComponentScope
@installation.ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@codegen.OriginatingElement(
        topLevelClass = DocumentSelectActivity.class
)
public interface DocumentSelectInjector {
    void injectDocumentSelectActivity(DocumentSelectActivity instance);


}
