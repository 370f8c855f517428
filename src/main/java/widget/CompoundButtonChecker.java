/*
 * Reports the checked state of a wrapped CompoundButton through isChecked2, reading the view field
 * inherited from its base class.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

public class CompoundButtonChecker extends CompoundButtonBase {

    public CompoundButtonChecker(Context context, CompoundButton view,
                                 AttributeSet attrs) {
        super(context, view, attrs);
    }

    @Override
    public boolean isChecked2() {
        View view = this.view;
        // A null view counts as unchecked; otherwise the cast relies on a CompoundButton having
        // been stored.
        return (view != null)
                ? ((CompoundButton) view).isChecked()
                : false;
    }
}
