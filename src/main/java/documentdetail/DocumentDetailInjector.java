package documentdetail;

import app.hilt.core.ComponentScope;

import components.ActivitySubcomponent;

import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailActivity;

@ComponentScope
@definitions.ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@codegen.OriginatingElement(
    topLevelClass = DocumentDetailActivity.class
)
public interface DocumentDetailInjector {
  /**
   * Injection entry point declared for ActivitySubcomponent, with DocumentDetailActivity as its
   * originating class.
   */
  void injectDocumentDetail(DocumentDetailActivity activity);
}
