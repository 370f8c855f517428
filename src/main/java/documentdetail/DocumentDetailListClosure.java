package documentdetail;

import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs the advised body with the captured activity, list and join point. */
public class DocumentDetailListClosure extends AroundClosure {
  public DocumentDetailListClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The caller packs state as activity at 0, list at 1, join point at 2; run always returns
    // null.
    DocumentDetailActivity.saveListToScannerDir(
        (DocumentDetailActivity) state[0], (List) state[1], (JoinPoint) state[2]);
    return null;
  }
}
