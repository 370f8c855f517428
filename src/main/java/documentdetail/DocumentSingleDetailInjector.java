package documentdetail;

import app.hilt.core.ComponentScope;

import components.ActivitySubcomponent;

import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentSingleDetailActivity;

/**
 * Injection entry point declared for ActivitySubcomponent, with DocumentSingleDetailActivity as
 * its originating class.
 */
@ComponentScope
@definitions.ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@codegen.OriginatingElement(
    topLevelClass = DocumentSingleDetailActivity.class
)
public interface DocumentSingleDetailInjector {
  void injectSingleDetail(DocumentSingleDetailActivity activity);
}
