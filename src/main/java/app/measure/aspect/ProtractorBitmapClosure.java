/*
 * An AspectJ around closure: when proceeded, it calls ProtractorActivity's applyLockUI body with
 * the activity, bitmap and join point kept in its state array, in that order, and returns null.
 */
package app.measure.aspect;

import android.graphics.Bitmap;

import com.elvivan.module.measure.protractor.ProtractorActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProtractorBitmapClosure extends AroundClosure {
    public ProtractorBitmapClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProtractorActivity.applyLockUI_aroundBody0((ProtractorActivity) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        return null;
    }
}
