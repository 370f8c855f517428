// Stand-in for RWidgetHelper (not served here): a plain LinearLayout that layouts can name.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {
    public RLinearLayout(Context context) { super(context); }

    public RLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
