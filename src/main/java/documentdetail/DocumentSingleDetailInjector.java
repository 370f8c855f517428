package documentdetail;

import app.hilt.core.ComponentScope;

import dagger.hilt.android.components.ActivityComponent;

import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentSingleDetailActivity;

/**
 * Injection entry point declared for ActivityComponent, with DocumentSingleDetailActivity as
 * its originating class.
 */
@ComponentScope
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DocumentSingleDetailActivity.class
)
public interface DocumentSingleDetailInjector {
  void injectSingleDetail(DocumentSingleDetailActivity activity);
}
