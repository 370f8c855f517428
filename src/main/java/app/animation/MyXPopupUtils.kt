/*
 * Wraps XPopup.Builder into preset ways of showing a BasePopupView; each sets a black navigation
 * bar, and they differ in dismissal, shadow, animation and callback options. Most methods build
 * and show the popup directly, while showPopup and showPopupWithFlags delegate to showPopupFull
 * with no callback. Each call creates a fresh builder, so options never carry over between popups.
 */
package app.animation

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup

object MyXPopupUtils {
    @JvmStatic
    fun showPopup(context: Context, xpopup: BasePopupView) {
        // Dismisses on back or outside touch and draws a shadow, the same as showPopupWithFlags
        // with its defaults.
        showPopupFull(
            context = context,
            xpopup = xpopup,
            dismissOnBack = true,
            dismissOnTouchOutside = true,
            hasShadowBg = true,
            listener = null
        )
    }

    //无背景颜色
    @JvmStatic
    fun showPopupNoAnim(context: Context, xpopup: BasePopupView) {
        // Same dismissal as showPopup but with the shadow background turned off.
        XPopup.Builder(context)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .hasShadowBg(false).asCustom(xpopup).show()
    }

    //无注册listener
    @JvmStatic
    fun showPopupNoListener(context: Context, xpopup: BasePopupView) {
        // Passes a null callback and turns off autoFocusEditText, so the popup does not focus an
        // EditText by itself; the shadow is left at the builder's default.
        XPopup.Builder(context)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .setPopupCallback(null).autoFocusEditText(false).asCustom(xpopup)
            .show()
    }

    //完全自定义
    @JvmStatic
    fun showPopupFull(
        context: Context,
        xpopup: BasePopupView,
        dismissOnBack: Boolean,
        dismissOnTouchOutside: Boolean,
        hasShadowBg: Boolean,
        listener: XPopupCallback? = null
    ) {
        // The listener, possibly null, goes straight to setPopupCallback; the other flags map one
        // to one onto the builder options.
        XPopup.Builder(context)
            .navigationBarColor(Color.parseColor("#000000"))
            .dismissOnBackPressed(dismissOnBack).dismissOnTouchOutside(dismissOnTouchOutside).setPopupCallback(listener)
            .hasShadowBg(hasShadowBg).asCustom(xpopup).show()
    }

    //完全自定义参数2
    @JvmStatic
    fun showPopupWithFlags(
        context: Context,
        xpopup: BasePopupView,
        dismissOnBack: Boolean = true,
        dismissOnTouchOutside: Boolean = true,
        hasShadowBg: Boolean = true
    ) {
        showPopupFull(context, xpopup, dismissOnBack, dismissOnTouchOutside, hasShadowBg, null)
    }

    //普通弹窗
    @JvmStatic
    fun showWithListener(
        context: Context,
        xpopup: BasePopupView,
        dismissOnBack: Boolean = true,
        dismissOnTouchOutside: Boolean = true,
        listener: XPopupCallback? = null
    ) {
        // The only method here with a custom animator: SlideBackAnimation replaces XPopup's
        // default animation, and the shadow stays at its default.
        XPopup.Builder(context)
            .navigationBarColor(Color.parseColor("#000000"))
            .customAnimator(SlideBackAnimation())
            .dismissOnBackPressed(dismissOnBack).dismissOnTouchOutside(dismissOnTouchOutside)
            .setPopupCallback(listener)
            .asCustom(xpopup).show()
    }

    //约70%不透明度的遮罩
    @JvmStatic
    fun showLightPopup(context: Context, xpopup: BasePopupView) {
        // The colour #B3000000 is black at alpha 0xB3 = 179/255, about 70%; a back press does not
        // dismiss the popup, but an outside touch does.
        XPopup.Builder(context)
            .navigationBarColor(Color.parseColor("#000000"))
            .shadowBgColor(Color.parseColor("#B3000000"))
            .dismissOnBackPressed(false).dismissOnTouchOutside(true)
            .hasShadowBg(true).asCustom(xpopup).show()
    }

    //约70%不透明度的遮罩
    @JvmStatic
    fun showMediumPopup(context: Context, xpopup: BasePopupView) {
        // Identical in every option to showLightPopup.
        XPopup.Builder(context)
            .navigationBarColor(Color.parseColor("#000000"))
            .shadowBgColor(Color.parseColor("#B3000000"))
            .dismissOnBackPressed(false).dismissOnTouchOutside(true)
            .hasShadowBg(true).asCustom(xpopup).show()
    }

    //约90%不透明度的遮罩
    @JvmStatic
    fun showDarkPopup(context: Context, xpopup: BasePopupView) {
        // Alpha 0xE6 = 230/255, about 90%, gives a darker mask; dismissal matches showLightPopup.
        XPopup.Builder(context)
            .navigationBarColor(Color.parseColor("#000000"))
            .shadowBgColor(Color.parseColor("#E6000000"))
            .dismissOnBackPressed(false).dismissOnTouchOutside(true)
            .hasShadowBg(true).asCustom(xpopup).show()
    }

}
