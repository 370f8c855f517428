/*
 * One method receives a PicPreViewActivity so its dependencies can be injected.
 */
package previewinjection;

import com.elvivan.implement_module_scanner.ui.function.scanpreview.PicPreViewActivity;

public interface ScanPreviewComponent {
  void injectScanPreviewActivity(PicPreViewActivity picPreViewActivity);
}
