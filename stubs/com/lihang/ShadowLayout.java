// Stand-in for ShadowLayout (not served here): a FrameLayout that holds its child (no drawn shadow).
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) { super(context); }

    public ShadowLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
