// Stand-in for XPopup (not served here): a custom show/dismiss animation of a popup's content view.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration = 300;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
