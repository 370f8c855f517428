package app.document.activity;

import android.view.View;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Calls the woven method body with the arguments kept in the closure state.
public class DocumentSelectViewClosure extends AroundClosure { public DocumentSelectViewClosure(Object[] args) { super(args); } @Override public Object run(Object[] ajc$args) {
    Object[] ajc$state = state;
    // State order is fixed: activity, clicked view, join point; the array must be packed in that
    // order. Always returns null.
    DocumentSelectNewActivity.handleBottomMenuClick((DocumentSelectNewActivity)ajc$state[0], (View)ajc$state[1], (JoinPoint)ajc$state[2]);
    return null;
  } }
