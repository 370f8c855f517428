package app.document.activity;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Calls the woven method body with the arguments kept in the closure state.
public class DocumentSelectListClosure extends AroundClosure { public DocumentSelectListClosure(Object[] args) { super(args); } @Override public Object run(Object[] ajc$args) {
    Object[] ajc$state = state;
    // State order is activity, list, join point. The list cast is unchecked, so its element type
    // is not verified here.
    DocumentSelectNewActivity.doSaveLocalDocument((DocumentSelectNewActivity)ajc$state[0], (List)ajc$state[1], (JoinPoint)ajc$state[2]);
    return null;
  } }
