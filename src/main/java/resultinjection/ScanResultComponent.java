/*
 * One method receives a PicEditorResultActivity so its dependencies can be injected into it.
 */
package resultinjection;

import com.elvivan.implement_module_scanner.ui.function.scanresult.PicEditorResultActivity;

public interface ScanResultComponent {
  void injectScanResultActivity(PicEditorResultActivity picEditorResultActivity);
}
