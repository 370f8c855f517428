package documentdetail;

import app.hilt.core.ComponentScope;

import dagger.hilt.android.components.ActivityComponent;

import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailActivity;

@ComponentScope
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DocumentDetailActivity.class
)
public interface DocumentDetailInjector {
  /**
   * Injection entry point declared for ActivityComponent, with DocumentDetailActivity as its
   * originating class.
   */
  void injectDocumentDetail(DocumentDetailActivity activity);
}
