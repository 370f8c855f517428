// Stand-in for RWidgetHelper (not served here): a plain RelativeLayout that layouts can name.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RRelativeLayout extends RelativeLayout {
    public RRelativeLayout(Context context) { super(context); }

    public RRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
