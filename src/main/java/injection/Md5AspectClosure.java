package injection;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsMd5Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the target activity and the join point.
public class Md5AspectClosure extends AroundClosure {
    public Md5AspectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the ToolsMd5Activity and state[1] the JoinPoint, or the casts throw
        // ClassCastException.
        ToolsMd5Activity.configureVideoPicker((ToolsMd5Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
