/*
 * Shows a centered confirmation popup with a title, a message and two buttons, and reports the
 * choice to one listener: false for cancel, true for submit. Each text, visibility and focus
 * setter stores its value and also applies it to the binding once one exists, so it works whether
 * it is called before the popup is created or while it is shown. onCreate copies the stored values
 * into the freshly bound layout. Button backgrounds are built on first styling and reused for
 * later focus switches.
 */
package com.elvivan.lib_common_new.widget.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.isGone
import app.core.ext.getViewColor
import app.core.ext.getViewDimension
import com.elvivan.module.common_new.R
import com.elvivan.module.common_new.databinding.CsXpopupCommonMessageBinding
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator

class MessageXPopup(context: Context) : CenterPopupView(context) {
    /**
     * Null until onCreate binds the layout. Every setter checks it, so calls made earlier only
     * store their value.
     */
    private var binding: CsXpopupCommonMessageBinding? = null

    private var titleText: String? = null
    private var messageText: String? = null
    private var cancelText: String? = null
    private var submitText: String? = null

    private var cancelGone: Boolean = false

    private var gradientBackground: Drawable? = null
    private var solidBackground: Drawable? = null

    // 如果为true，focus button会是取消，渐变的。
    private var focusButton: Boolean = true

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    /**
     * Passing null removes the listener. onDestroy does this so the destroyed popup keeps no
     * reference to the caller's lambda.
     */
    fun setOnMessageClickListener(listener: ((Boolean) -> Unit)? = null) {
        this.messageClickListener = listener
    }

    /**
     * An empty title is stored but not shown, so the layout's own text stays in place. The other
     * three text setters follow the same rule.
     */
    fun setMessageTitle(title: String) {
        this.titleText = title
        if (!title.isNullOrEmpty()) {
            binding?.xpopupTitle?.text = titleText
        }
    }

    fun setMessageContent(message: String) {
        this.messageText = message
        if (!message.isNullOrEmpty()) {
            binding?.message?.text = messageText
        }
    }

    fun setCancelContent(cancelContent: String) {
        this.cancelText = cancelContent
        if (!cancelContent.isNullOrEmpty()) {
            binding?.xpopupCancel?.text = cancelText
        }
    }

    fun setSubmitContent(submitContent: String) {
        this.submitText = submitContent
        if (!submitContent.isNullOrEmpty()) {
            binding?.xpopupSubmit?.text = submitText
        }
    }

    fun setCancelGone(gone: Boolean) {
        this.cancelGone = gone
        updateCancelVisibility()
    }

    fun setFocusButton(focus: Boolean) {
        this.focusButton = focus
        updateButtonBackgrounds()
    }

    private var messageClickListener: ((Boolean) -> Unit)? = null

    /**
     * Delegates to the four single setters, so any empty argument leaves that view's current text
     * unchanged.
     */
    fun setDialogTexts(
        title: String,
        message: String,
        cancelContent: String,
        submitContent: String
    ) {
        setMessageTitle(title)
        setMessageContent(message)
        setCancelContent(cancelContent)
        setSubmitContent(submitContent)
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the view already inflated from getImplLayoutId rather than inflating a second
        // copy.
        val xpopupBinding = CsXpopupCommonMessageBinding.bind(popupImplView)
        if (!titleText.isNullOrEmpty()) {
            xpopupBinding.xpopupTitle.text = titleText
        }
        if (!messageText.isNullOrEmpty()) {
            xpopupBinding.message.text = messageText
        }
        if (!cancelText.isNullOrEmpty()) {
            xpopupBinding.xpopupCancel.text = cancelText
        }
        if (!submitText.isNullOrEmpty()) {
            xpopupBinding.xpopupSubmit.text = submitText
        }
        xpopupBinding.xpopupCancel.setOnClickListener { onCancelClicked(it) }
        xpopupBinding.xpopupSubmit.setOnClickListener { onSubmitClicked(it) }
        // From this point on, the setters write straight into the visible views instead of only
        // storing values.
        binding = xpopupBinding

        // 必须放在最后面，不然创建binding的时候，设置focus与cancelGone的binding尚未创建。
        updateButtonBackgrounds()
        updateCancelVisibility()
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnMessageClickListener(null)
    }

    private fun onCancelClicked(view: View) {
        // dismissWith runs the callback only after the popup has finished dismissing, so the
        // listener receives false once the dialog is gone.
        dismissWith { invokeCancelCallback() }
    }

    private fun invokeCancelCallback() {
        messageClickListener?.invoke(false)
    }

    private fun onSubmitClicked(view: View) {
        // Works like the cancel path but passes true to the listener.
        dismissWith { invokeSubmitCallback() }
    }

    private fun invokeSubmitCallback() {
        messageClickListener?.invoke(true)
    }

    private fun updateCancelVisibility() {
        binding?.xpopupCancel?.isGone = cancelGone
    }

    private fun updateButtonBackgrounds() {
        // Returns without styling before onCreate. onCreate calls this again once the binding is
        // set, so an early setFocusButton still takes effect.
        val xpopupBinding = binding ?: return

        // Each drawable is created once, with the dp_22 corner radius, and then kept. Toggling
        // focus later swaps these existing objects instead of rebuilding them.
        if (gradientBackground == null) {
            gradientBackground = DrawableCreator.Builder()
                .setCornersRadius(getViewDimension(me.charity.core.R.dimen.dp_22))
                .setGradientColor(
                    getViewColor(me.charity.core.R.color.cs_c_theme_start_color),
                    getViewColor(me.charity.core.R.color.cs_c_theme_end_color)
                )
                .setGradientAngle(0)
                .build()
        }
        if (solidBackground == null) {
            solidBackground = DrawableCreator.Builder()
                .setCornersRadius(getViewDimension(me.charity.core.R.dimen.dp_22))
                .setSolidColor(getViewColor(R.color.c_f5f6fa))
                .build()
        }

        // With the default true, cancel gets the gradient and white text, while submit gets the
        // solid fill and c_666666 text. Passing false swaps the two buttons' backgrounds and text
        // colors.
        if (focusButton) {
            xpopupBinding.xpopupCancel.background = gradientBackground
            xpopupBinding.xpopupSubmit.background = solidBackground
            xpopupBinding.xpopupCancel.setTextColor(getViewColor(R.color.white))
            xpopupBinding.xpopupSubmit.setTextColor(getViewColor(R.color.c_666666))
        } else {
            xpopupBinding.xpopupCancel.background = solidBackground
            xpopupBinding.xpopupSubmit.background = gradientBackground
            xpopupBinding.xpopupCancel.setTextColor(getViewColor(R.color.c_666666))
            xpopupBinding.xpopupSubmit.setTextColor(getViewColor(R.color.white))
        }
    }

    override fun getImplLayoutId(): Int = R.layout.cs_xpopup_common_message
}
