/*
 * An AspectJ around closure: when proceeded, it calls ProtractorActivity's initCameraProvider body
 * with the activity and join point kept in its state array, in that order, and returns null.
 */
package app.measure.aspect;

import com.elvivan.module.measure.protractor.ProtractorActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProtractorClickClosure extends AroundClosure {
    public ProtractorClickClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProtractorActivity.initCameraProvider_aroundBody0((ProtractorActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
