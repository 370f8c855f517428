// Stand-in for TitleBar (not served here): a bar with a left icon/text, a centred title and a right text.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Three TextViews sit at start, centre and end over a one-pixel bottom line, and each click
 * reaches the listener only if one is set; setLeftIconSize resizes the current left icon through
 * setLeftIcon.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;
    private final View lineView;
    private OnTitleBarListener listener;
    private int leftIconWidth, leftIconHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * attrs goes only to FrameLayout and is not read here, while the real TitleBar reads its title
     * and texts from XML attributes.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        leftView = part(Gravity.START | Gravity.CENTER_VERTICAL, pad);
        leftView.setText("返回"); // the back control's word; the real bar draws its back arrow there
        titleView = part(Gravity.CENTER, pad);
        rightView = part(Gravity.END | Gravity.CENTER_VERTICAL, pad);
        lineView = new View(context);
        lineView.setBackgroundColor(0xFFECECEC);
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
    }

    private TextView part(int gravity, int pad) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return tv;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) { this.listener = listener; return this; }

    public TitleBar setTitle(CharSequence title) { titleView.setText(title); return this; }

    public TitleBar setTitleColor(int color) { titleView.setTextColor(color); return this; }

    public TitleBar setTitleSize(int unit, float size) { titleView.setTextSize(unit, size); return this; }

    public TitleBar setTitleStyle(int style) { titleView.setTypeface(Typeface.defaultFromStyle(style)); return this; }

    public TitleBar setLeftTitle(CharSequence text) { leftView.setText(text); return this; }

    public TitleBar setLeftIcon(int id) { return setLeftIcon(id == 0 ? null : getContext().getDrawable(id)); }

    public TitleBar setLeftIcon(Drawable drawable) {
        if (drawable != null && leftIconWidth > 0) drawable.setBounds(0, 0, leftIconWidth, leftIconHeight);
        else if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        leftView.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    public TitleBar setLeftIconSize(int width, int height) {
        leftIconWidth = width;
        leftIconHeight = height;
        Drawable d = leftView.getCompoundDrawables()[0];
        if (d != null) setLeftIcon(d);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) { rightView.setText(text); return this; }

    public TitleBar setRightTitleColor(int color) { rightView.setTextColor(color); return this; }

    public TitleBar setLineVisible(boolean visible) { lineView.setVisibility(visible ? VISIBLE : GONE); return this; }

    public TextView getTitleView() { return titleView; }

    public CharSequence getTitle() { return titleView.getText(); }

    public TextView getLeftView() { return leftView; }

    public TextView getRightView() { return rightView; }
}
