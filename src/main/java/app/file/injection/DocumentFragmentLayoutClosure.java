/*
 * AspectJ around-closure that, when the advice proceeds, replays DocumentFragment's selectImage
 * body with the captured arguments.
 */
package app.file.injection;

import org.aspectj.runtime.internal.AroundClosure;

public class DocumentFragmentLayoutClosure extends AroundClosure { public DocumentFragmentLayoutClosure(Object[] args) { super(args); }
    /**
     * state[1] and state[2] hold boxed ints, unboxed by Conversions.intValue; arg is ignored and
     * null returned.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] arg) { com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment.selectImage_aroundBody0((com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment)state[0],org.aspectj.runtime.internal.Conversions.intValue(state[1]),org.aspectj.runtime.internal.Conversions.intValue(state[2]),(org.aspectj.lang.JoinPoint)state[3]);return null; }
}
