// Stand-in for RWidgetHelper (not served here): a plain TextView that layouts can name.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {
    public RTextView(Context context) { super(context); }

    public RTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
