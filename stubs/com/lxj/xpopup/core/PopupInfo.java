// Stand-in for XPopup (not served here): the options a Builder sets on a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public int shadowBgColor = 0x7F000000;
    public int navigationBarColor = 0;
    public boolean hasStatusBar = true;
    public boolean hasStatusBarShadow = false;
    public boolean hasNavigationBar = true;
    public boolean isViewMode = false;
    public boolean isDestroyOnDismiss = false;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    public boolean isLightStatusBar = false;
    public int offsetX, offsetY, popupWidth, popupHeight;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public com.lxj.xpopup.animator.PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
}
