package closure;

import org.aspectj.runtime.internal.AroundClosure;

public class JoinPointClosure extends AroundClosure { public JoinPointClosure(Object[] args) { super(args); }
    /** Captured state: the fragment, then the join point; runs the screenshot body behind the permission aspect. */
    @Override
    public java.lang.Object run(java.lang.Object[] arg) { com.elvivan.ar.arcore.fragment.ArCoreFragment.captureScreenshot((com.elvivan.ar.arcore.fragment.ArCoreFragment)state[0],(org.aspectj.lang.JoinPoint)state[1]);return null; }
}
