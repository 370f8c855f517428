// Stand-in for XPopup (not served here): a popup view that inflates getImplLayoutId() and is added over the activity's content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private FrameLayout container;
    private View implView;
    private boolean created, showing;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo == null || Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) dismiss();
        });
    }

    protected int getImplLayoutId() { return 0; }

    protected int getMaxWidth() { return 0; }

    protected int getMaxHeight() { return 0; }

    protected int getPopupWidth() { return popupInfo == null ? 0 : popupInfo.popupWidth; }

    protected int getPopupHeight() { return popupInfo == null ? 0 : popupInfo.popupHeight; }

    /** Gravity of the content inside the full-screen shadow. */
    protected int contentGravity() { return Gravity.CENTER; }

    protected int contentWidth() { return getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT; }

    protected int contentHeight() { return getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT; }

    /** The view inflated from getImplLayoutId(); inflated on first use. */
    public View getPopupImplView() {
        if (container == null) {
            container = new FrameLayout(getContext()) {
                @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    int mw = getMaxWidth(), mh = getMaxHeight();
                    if (mw > 0 && MeasureSpec.getSize(widthMeasureSpec) > mw) widthMeasureSpec = MeasureSpec.makeMeasureSpec(mw, MeasureSpec.AT_MOST);
                    if (mh > 0 && MeasureSpec.getSize(heightMeasureSpec) > mh) heightMeasureSpec = MeasureSpec.makeMeasureSpec(mh, MeasureSpec.AT_MOST);
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            };
            container.setClickable(true);
            addView(container, new LayoutParams(contentWidth(), contentHeight(), contentGravity()));
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
                container.addView(implView);
            }
        }
        return implView;
    }

    protected void onCreate() { }

    protected void beforeShow() { }

    protected void onShow() { }

    protected void doAfterShow() { }

    protected void beforeDismiss() { }

    protected void onDismiss() { }

    protected void doAfterDismiss() { }

    protected void onDestroy() { }

    @NonNull
    @Override
    public Lifecycle getLifecycle() { return lifecycleRegistry; }

    /** The activity this popup shows over (null when its context has none). */
    public Activity getActivity() { return activityOf(getContext()); }

    public boolean isShow() { return showing; }

    public boolean isDismiss() { return !showing; }

    public BasePopupView show() {
        // as XPopup, which attaches the popup in a task posted to the main thread: a call from another thread shows it there
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        Activity activity = activityOf(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        getPopupImplView();
        if (!created) {
            created = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        // hasBlurBg is never read, so only the flat shadow colour is drawn, unlike XPopup, which
        // blurs the backdrop when it is set.
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? popupInfo.shadowBgColor : 0);
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (getParent() == null) root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        setFocusableInTouchMode(true);
        requestFocus();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        post(() -> {
            if (!showing) return;
            placeNearAnchor();
            // Only a customAnimator runs here; popupAnimation and each popup type's own animation
            // are not played, unlike XPopup, which animates every show and dismiss unless told
            // NoAnimation.
            if (popupInfo.customAnimator != null && container != null) {
                popupInfo.customAnimator.targetView = container;
                popupInfo.customAnimator.initAnimator();
                popupInfo.customAnimator.animateShow();
            }
            onShow();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
            doAfterShow();
        });
        return this;
    }

    /** Attached popups sit above or below popupInfo.atView. */
    private void placeNearAnchor() {
        View anchor = popupInfo.atView;
        if (anchor == null || container == null) return;
        int[] a = new int[2], me = new int[2];
        anchor.getLocationInWindow(a);
        getLocationInWindow(me);
        int x = a[0] - me[0] + popupInfo.offsetX;
        if (popupInfo.isCenterHorizontal) x += (anchor.getWidth() - container.getWidth()) / 2;
        // Only Top puts the content above the anchor; Left, Right and an unset position all go
        // below here, unlike XPopup, which picks above or below by free space when no position is
        // set.
        int y = popupInfo.popupPosition == PopupPosition.Top
                ? a[1] - me[1] - container.getHeight() - popupInfo.offsetY
                : a[1] - me[1] + anchor.getHeight() + popupInfo.offsetY;
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = Math.max(0, x);
        lp.topMargin = Math.max(0, y);
        container.setLayoutParams(lp);
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (popupInfo.customAnimator != null && popupInfo.customAnimator.targetView != null) popupInfo.customAnimator.animateDismiss();
        // as XPopup: off the screen after its dismiss animation, never inside the caller's frame; a show in between keeps it
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!showing && getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        });
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        doAfterDismiss();
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) r.run();
        // as after XPopup's dismiss animation: the caller's code that follows dismiss() still finds the popup alive
        if (popupInfo.isDestroyOnDismiss) new android.os.Handler(android.os.Looper.getMainLooper()).post(this::destroy);
    }

    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        postDelayed(() -> dismissWith(runnable), delay);
    }

    /**
     * Always dismisses here, unlike XPopup, which hides the soft keyboard instead when it is open
     * and dismisses only otherwise.
     */
    public void smartDismiss() { dismiss(); }

    public void toggle() {
        if (showing) dismiss(); else show();
    }

    public void destroy() {
        if (!created) return;
        created = false;
        onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean consumed = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
                if (!consumed && Boolean.TRUE.equals(popupInfo.dismissOnBackPressed)) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
