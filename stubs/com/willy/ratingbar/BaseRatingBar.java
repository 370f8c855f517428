// Stand-in for SimpleRatingBar (not served here): a row of five stars; a tap or drag sets the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) { this(context, null); }

    /**
     * The attribute set goes only to LinearLayout, so the library's srb_ attributes (star count,
     * rating, step size, drawables) are ignored here: every bar has five text stars and starts at
     * 0.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            TextView star = new TextView(context);
            star.setGravity(Gravity.CENTER);
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        paint();
    }

    public float getRating() { return rating; }

    public void setRating(float rating) { setRating(rating, false); }

    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0, Math.min(NUM_STARS, value));
        paint();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) { this.listener = listener; }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setText(i < rating ? "\u2605" : "\u2606");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            setRating((float) Math.ceil(event.getX() * NUM_STARS / getWidth()), true);
        }
        return true;
    }
}
