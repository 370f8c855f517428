package app.document.activity;

import android.view.View;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMoveActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DocumentMoveClosure extends AroundClosure {
    public DocumentMoveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Replays the intercepted click. The state array holds the activity, the view and the join
        // point at indexes 0 to 2; the run argument is ignored and null is returned.
        DocumentMoveActivity.handleClick((DocumentMoveActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
