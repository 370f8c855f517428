/*
 * Shows a centered message dialog with a title, a message, a cancel button, a submit button and an
 * ad container. Callers may set the texts, cancel visibility and focus colors before or after the
 * view exists: each setter stores the value in a field, and onCreate copies the stored values onto
 * the freshly bound layout. Each button click first notifies the ButtonClickListener and then
 * dismisses. After a dismiss, the ad container is hidden on a delay.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;

import com.elvivan.implement_module_scanner.databinding.XpopupMessageWithadBinding;
import com.elvivan.module.res.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.drawable.DrawableCreator;

public class MsgWithAdXPopup extends CenterPopupView {

    /**
     * Stays null until onCreate binds the layout, so every setter checks it before touching views.
     */
    public XpopupMessageWithadBinding binding;

    public String title;
    public String message;
    public String cancelContent;
    public String submitContent;

    public ButtonClickListener messageClickListener;

    public boolean leftFocused = true;
    /**
     * Set only by setFocusButtonColor, so onCreate applies focus styling just when a caller asked
     * for it; otherwise the layout's own button styles stay.
     */
    private boolean focusColorRequested = false;
    public boolean cancelShown = true;

    /**
     * Cached after the first updateButtonStyles and swapped between the two buttons on later calls
     * instead of being rebuilt.
     */
    public Drawable lightDrawable;
    public Drawable blueDrawable;

    public MsgWithAdXPopup(@NonNull Context context) {
        super(context);
    }

    private void hideAfterDismiss() {
        binding.adContainerView.setVisibility(GONE);
    }


    @Override
    public int getImplLayoutId() {
        return com.elvivan.implement_module_scanner.R.layout.xpopup_message_withad;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupMessageWithadBinding.bind(this.getPopupImplView());

        // Empty or null values skip the setText call, so the layout's default text stays, e.g. a
        // null cancelContent keeps the XML label on the close button.
        if (!StringUtils.isEmpty(title)) {
            binding.xpopupTitle.setText(title);
        }
        if (!StringUtils.isEmpty(message)) {
            binding.message.setText(message);
        }
        if (!StringUtils.isEmpty(cancelContent)){
            binding.xpopupClose.setText(cancelContent);
        }
        if (!StringUtils.isEmpty(submitContent)) {
            binding.xpopupRemove.setText(submitContent);
        }

        // The listener runs before dismiss, so its handler still sees the popup as shown; with no
        // listener the button just closes the dialog.
        binding.xpopupClose.setOnClickListener(v -> {
            if (messageClickListener != null) {
                messageClickListener.onLeftButtonClick();
            }
            dismiss();
        });

        binding.xpopupRemove.setOnClickListener(v -> {
            if (messageClickListener != null) {
                messageClickListener.onRightButtonClick();
            }
            dismiss();
        });

        // Applied here because setCancelShow may have been called before binding existed, when it
        // could only store the flag.
        binding.xpopupClose.setVisibility(cancelShown ? VISIBLE : GONE);
        if (focusColorRequested) {
            updateButtonStyles();
        }
    }

    /**
     * Does nothing before onCreate. onCreate calls it only if setFocusButtonColor was called first,
     * so focus styling appears only after setFocusButtonColor. Both drawables are built once and
     * reused. When leftFocused is true, the
     * submit button gets the blue fill and white text.
     */
    public final void updateButtonStyles() {
        if (binding == null) return;

        if (lightDrawable == null) {
            lightDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(getContext().getResources().getDimension(me.charity.core.R.dimen.dp_22))
                    .setSolidColor(ColorUtils.getColor(R.color.c_f5f6fa))
                    .build();
        }
        if (blueDrawable == null) {
            blueDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(getContext().getResources().getDimension(me.charity.core.R.dimen.dp_22))
                    .setSolidColor(ColorUtils.getColor(R.color.c_3799FF_res))
                    .build();
        }
        // The two branches mirror each other, so exactly one button has the blue fill and white
        // text at any time.
        if (leftFocused) {
            binding.xpopupClose.setBackgroundDrawable(lightDrawable);
            binding.xpopupRemove.setBackgroundDrawable(blueDrawable);
            binding.xpopupClose.setTextColor(ColorUtils.getColor(R.color.c_666666));
            binding.xpopupRemove.setTextColor(ColorUtils.getColor(com.elvivan.implement_module_scanner.R.color.white));
        } else {
            binding.xpopupClose.setBackgroundDrawable(blueDrawable);
            binding.xpopupRemove.setBackgroundDrawable(lightDrawable);
            binding.xpopupClose.setTextColor(ColorUtils.getColor(com.elvivan.implement_module_scanner.R.color.white));
            binding.xpopupRemove.setTextColor(ColorUtils.getColor(R.color.c_666666));
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Callable before or after creation; before onCreate the updateButtonStyles call returns at
     * once and the stored flag makes onCreate apply it later.
     */
    public void setFocusButtonColor(boolean isLeftFocus) {
        this.leftFocused = isLeftFocus;
        this.focusColorRequested = true;
        updateButtonStyles();

    }

    public void setContent(String title, String message, String cancelContent, String submitContent) {
        setMessageTitle(title);
        setMessageContent(message);
        setCancelContent(cancelContent);
        setSubmitContent(submitContent);
    }

    /**
     * The field is always stored, but the view only changes for non-empty text, so passing ""
     * after a label was shown leaves the old label visible.
     */
    public void setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
        if (!StringUtils.isEmpty(cancelContent)) {
            if (binding != null) {
                binding.xpopupClose.setText(this.cancelContent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener reference on destroy so the popup no longer holds the caller's
        // callback.
        setOnMessageClickListener(null);
    }

    public void setCancelShow(boolean isShowCancel) {
        this.cancelShown = isShowCancel;
        if (binding != null) {
            binding.xpopupClose.setVisibility(isShowCancel ? VISIBLE : GONE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The ad container is hidden 300 ms later rather than at once, so it disappears only after
        // the dismiss has begun; this needs binding, which exists only after onCreate.
        binding.adContainerView.postDelayed(this::hideAfterDismiss, 300);
    }

    public void setMessageContent(String message) {
        this.message = message;
        if (!StringUtils.isEmpty(message)) {
            if (binding != null) {
                binding.message.setText(this.message);
            }
        }
    }

    public void setMessageTitle(String title) {
        this.title = title;
        if (!StringUtils.isEmpty(title)) {
            if (binding != null) {
                binding.xpopupTitle.setText(this.title);
            }
        }
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
        if (!StringUtils.isEmpty(submitContent)) {
            if (binding != null) {
                binding.xpopupRemove.setText(this.submitContent);
            }
        }
    }

    public void setOnMessageClickListener(ButtonClickListener onMessageClickListener) {
        this.messageClickListener = onMessageClickListener;
    }

    /**
     * onRightButtonClick is required and fires for the submit button; onLeftButtonClick has an
     * empty default, so implementers that ignore the cancel button implement a single method.
     */
    public interface ButtonClickListener {

        void onRightButtonClick();

        default void onLeftButtonClick() {

        }

    }

}
