/*
 * Wraps the image-picker call as an AspectJ around-advice closure, so the advice can proceed into
 * ToolsLinkToTextActivity.openImagePicker with the activity and join point it captured.
 */
package injection;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the target activity and the join point.
public class LinkToTextImagePickerClosure extends AroundClosure {
    public LinkToTextImagePickerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The arguments passed to run are ignored, and the closure always hands null back to the
        // advice.
        ToolsLinkToTextActivity.openImagePicker((ToolsLinkToTextActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
