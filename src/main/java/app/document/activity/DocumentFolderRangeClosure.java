/*
 * Holds the arguments of DocumentFolderActivity.openImagePicker in an AroundClosure so that around
 * advice can resume that call later.
 */
package app.document.activity;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentFolderActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Calls the woven method body with the arguments kept in the closure state.
public class DocumentFolderRangeClosure extends AroundClosure { public DocumentFolderRangeClosure(Object[] args) { super(args); } @Override public Object run(Object[] ajc$args) {
    Object[] ajc$state = state;
    // Slot 0 is the activity, slots 1 and 2 hold boxed ints that Conversions.intValue unboxes, and
    // slot 3 is the join point.
    DocumentFolderActivity.openImagePicker((DocumentFolderActivity)ajc$state[0], Conversions.intValue(ajc$state[1]), Conversions.intValue(ajc$state[2]), (JoinPoint)ajc$state[3]);
    return null;
  } }
