// Stand-in for XPopup (not served here): the Builder that sets popup options and hands out popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnBackPressed(Boolean b) { popupInfo.dismissOnBackPressed = b; return this; }

        public Builder dismissOnTouchOutside(Boolean b) { popupInfo.dismissOnTouchOutside = b; return this; }

        public Builder hasShadowBg(Boolean b) { popupInfo.hasShadowBg = b; return this; }

        public Builder hasBlurBg(boolean b) { popupInfo.hasBlurBg = b; return this; }

        public Builder shadowBgColor(int color) { popupInfo.shadowBgColor = color; return this; }

        public Builder navigationBarColor(int color) { popupInfo.navigationBarColor = color; return this; }

        public Builder hasStatusBar(boolean b) { popupInfo.hasStatusBar = b; return this; }

        public Builder hasStatusBarShadow(boolean b) { popupInfo.hasStatusBarShadow = b; return this; }

        public Builder hasNavigationBar(boolean b) { popupInfo.hasNavigationBar = b; return this; }

        public Builder isLightStatusBar(boolean b) { popupInfo.isLightStatusBar = b; return this; }

        public Builder isViewMode(boolean b) { popupInfo.isViewMode = b; return this; }

        public Builder isDestroyOnDismiss(boolean b) { popupInfo.isDestroyOnDismiss = b; return this; }

        public Builder autoOpenSoftInput(Boolean b) { popupInfo.autoOpenSoftInput = b; return this; }

        public Builder autoFocusEditText(boolean b) { popupInfo.autoFocusEditText = b; return this; }

        public Builder moveUpToKeyboard(Boolean b) { popupInfo.moveUpToKeyboard = b; return this; }

        public Builder enableDrag(boolean b) { popupInfo.enableDrag = b; return this; }

        public Builder isCenterHorizontal(boolean b) { popupInfo.isCenterHorizontal = b; return this; }

        public Builder atView(View view) { popupInfo.atView = view; return this; }

        public Builder popupPosition(PopupPosition position) { popupInfo.popupPosition = position; return this; }

        /**
         * Only stored: no popup here reads it, unlike XPopup, which plays the chosen animation
         * when a popup shows and dismisses.
         */
        public Builder popupAnimation(PopupAnimation animation) { popupInfo.popupAnimation = animation; return this; }

        public Builder customAnimator(com.lxj.xpopup.animator.PopupAnimator animator) { popupInfo.customAnimator = animator; return this; }

        public Builder offsetX(int x) { popupInfo.offsetX = x; return this; }

        public Builder offsetY(int y) { popupInfo.offsetY = y; return this; }

        public Builder popupWidth(int w) { popupInfo.popupWidth = w; return this; }

        public Builder popupHeight(int h) { popupInfo.popupHeight = h; return this; }

        public Builder setPopupCallback(XPopupCallback callback) { popupInfo.xPopupCallback = callback; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /**
         * The style argument is ignored here, unlike XPopup, whose loading popup draws the chosen
         * style.
         */
        public LoadingPopupView asLoading(CharSequence title, int bindLayoutId, LoadingPopupView.Style style) {
            LoadingPopupView popup = new LoadingPopupView(context, bindLayoutId);
            asCustom(popup);
            if (title != null) popup.setTitle(title);
            return popup;
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                                    CharSequence hint, OnInputConfirmListener listener) {
            return (InputConfirmPopupView) asCustom(new InputConfirmPopupView(context, title, content, inputContent, hint, listener));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls, boolean isInfinite,
                                                  boolean isShowPlaceHolder, int placeholderColor, int placeholderStroke,
                                                  int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader,
                                                  OnImageViewerLongPressListener longPressListener) {
            // isInfinite, isShowPlaceHolder, the placeholder colour, stroke and radius, and
            // isShowSaveBtn are all ignored here, unlike XPopup, which loops the pages, draws
            // placeholders and shows a save button.
            ImageViewerPopupView popup = new ImageViewerPopupView(context);
            popup.updateSrcView(srcView);
            popup.setImageUrls(urls).setCurrentItem(currentPosition).setBgColor(bgColor)
                    .setSrcViewUpdateListener(srcViewUpdateListener).setXPopupImageLoader(imageLoader)
                    .setLongPressListener(longPressListener);
            return (ImageViewerPopupView) asCustom(popup);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                                  int bgColor, XPopupImageLoader imageLoader,
                                                  OnImageViewerLongPressListener longPressListener) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), isInfinite, false, placeholderColor,
                    placeholderStroke, placeholderRadius, isShowSaveBtn, bgColor, null, imageLoader, longPressListener);
        }
    }
}
