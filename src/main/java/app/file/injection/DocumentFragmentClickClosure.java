/*
 * AspectJ around-closure that, when the advice proceeds, replays the captured click call on a
 * DocumentFragment.
 */
package app.file.injection;

import org.aspectj.runtime.internal.AroundClosure;

public class DocumentFragmentClickClosure extends AroundClosure { public DocumentFragmentClickClosure(Object[] args) { super(args); }
    /**
     * Ignores arg and reads the constructor's state: [0] fragment, [1] View, [2] JoinPoint; always
     * returns null.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] arg) { com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment.onClick_aroundBody2((com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment)state[0],(android.view.View)state[1],(org.aspectj.lang.JoinPoint)state[2]);return null; }
}
