package app.document.activity;

import app.hilt.core.ComponentScope;

import components.ActivitySubcomponent;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentFolderActivity;

/**
 * Installed in the activity subcomponent. Its single method fills in the injected fields of a
 * DocumentFolderActivity.
 */
@ComponentScope
@installation.ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@codegen.OriginatingElement(
        topLevelClass = DocumentFolderActivity.class
)
public interface DocumentFolderInjector {
    void injectDocumentFolderActivity(DocumentFolderActivity instance);

}
