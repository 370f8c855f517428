package app.document.activity;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentFolderActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Calls the woven method body with the arguments kept in the closure state.
public class DocumentFolderClosure extends AroundClosure { public DocumentFolderClosure(Object[] args) { super(args); } @Override public Object run(Object[] ajc$args) {
    Object[] ajc$state = state;
    // State holds the activity, then the join point; the arguments passed to run are ignored.
    DocumentFolderActivity.openCameraScreen((DocumentFolderActivity)ajc$state[0], (JoinPoint)ajc$state[1]);
    return null;
  } }
