package documentdetail;

import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs the advised body with the captured activity and join point. */
public class DocumentDetailClosure extends AroundClosure {
  public DocumentDetailClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The caller packs state as activity at 0 and join point at 1; run always returns null.
    DocumentDetailActivity.checkCameraLimitAndOpen(
        (DocumentDetailActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
