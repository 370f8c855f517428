/*
 * Shows a centred confirmation dialog with a title, a message and two buttons: the left button can
 * be hidden, and either button can carry the blue style. Each setter stores its value in a public
 * field and pushes it into the views only once binding exists, so callers may configure the popup
 * before or after creation. onCreate binds the inflated layout and replays the stored title,
 * texts, visibility and colours. Both button clicks go to the optional listener and then dismiss
 * the popup, and onDestroy clears the listener.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;

import com.elvivan.implement_module_scanner.databinding.XpopupMessageSmartBinding;
import com.elvivan.module.res.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.drawable.DrawableCreator;

public class SmartMsgXPopup extends CenterPopupView {

    /**
     * Callback for the two buttons; the left one has an empty default, so callers only need to
     * handle the right.
     */
    public interface OnMessageClickListener {
        default void onLeftButtonClick() {

        }

        void onRightButtonClick();
    }

    /**
     * Called before dismiss on either button; when null, the buttons only dismiss.
     */
    public OnMessageClickListener messageClickListener;

    public String title;
    public String message;
    public String cancelText;
    public String submitText;

    /**
     * True puts the blue style on the right button and grey on the left; false swaps them.
     */
    public boolean focusLeft = true;
    /**
     * Set only by setFocusButtonColor, so onCreate can tell an explicit focus choice from the
     * default of true.
     */
    private boolean focusColorSet;

    public boolean cancelShown = true;

    /**
     * Each drawable is built in updateButtonColors only while it is still null, so a caller may
     * assign its own beforehand to replace it.
     */
    public Drawable grayBackground;
    public Drawable blueBackground;

    /**
     * Null until onCreate binds the popup's inflated view; every setter checks it before touching
     * views.
     */
    public XpopupMessageSmartBinding binding;

    public SmartMsgXPopup(@NonNull Context context) {
        super(context);
    }

    public void setAllContent(String title, String message, String cancelText, String submitText) {
        this.setMessageTitle(title);
        this.setMessageContent(message);
        this.setCancelContent(cancelText);
        this.setSubmitContent(submitText);
    }

    /**
     * Does nothing while binding is null, so before onCreate only focusLeft is recorded; onCreate
     * then applies it.
     */
    public final void updateButtonColors() {

        if (binding == null) return;

        if (grayBackground == null) {
            // 字体颜色会展示为灰色的背景色
            grayBackground = new DrawableCreator.Builder()
                    .setCornersRadius(getContext().getResources().getDimension(me.charity.core.R.dimen.dp_22))
                    .setSolidColor(ColorUtils.getColor(R.color.c_f5f6fa))
                    .build();
        }

        if (blueBackground == null) {
            // 字体颜色会展示为白色的蓝色
            blueBackground = new DrawableCreator.Builder()
                    .setCornersRadius(getContext().getResources().getDimension(me.charity.core.R.dimen.dp_22))
                    .setSolidColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                    .build();
        }

        // Example: with focusLeft true, the left button gets a grey background with c_666666 text
        // and the right button a blue one with white text.
        if (focusLeft) {
            binding.xpopupClose.setBackgroundDrawable(grayBackground);
            binding.xpopupRemove.setBackgroundDrawable(blueBackground);

            binding.xpopupClose.setTextColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_666666));
            binding.xpopupRemove.setTextColor(ColorUtils.getColor(com.elvivan.implement_module_scanner.R.color.white));

        } else {

            binding.xpopupClose.setBackgroundDrawable(blueBackground);
            binding.xpopupRemove.setBackgroundDrawable(grayBackground);

            binding.xpopupClose.setTextColor(ColorUtils.getColor(com.elvivan.implement_module_scanner.R.color.white));
            binding.xpopupRemove.setTextColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_666666));
        }
    }

    @Override
    public int getImplLayoutId() {
        return com.elvivan.implement_module_scanner.R.layout.xpopup_message_smart;
    }


    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before the steps below, which all read binding.
        this.binding = XpopupMessageSmartBinding.bind(getPopupImplView());

        // Null or empty strings leave the layout's own text in place, matching the setters, which
        // also skip empty values while still storing them.
        if (!StringUtils.isEmpty(title)) {
            binding.xpopupTitle.setText(title);
        }

        if (!StringUtils.isEmpty(message)) {
            binding.message.setText(message);
        }

        if (!StringUtils.isEmpty(cancelText)) {
            binding.xpopupClose.setText(cancelText);
        }

        if (!StringUtils.isEmpty(submitText)) {
            binding.xpopupRemove.setText(submitText);
        }

        // The listener field is read at click time, so a listener set after creation still takes
        // effect.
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

        // Applies cancelShown here because setCancelShow called before creation only stores it.
        binding.xpopupClose.setVisibility(cancelShown ? View.VISIBLE : View.GONE);

        // A focus colour or backgrounds set before creation are applied; otherwise the layout's look stays.
        if (focusColorSet || grayBackground != null || blueBackground != null) {
            updateButtonColors();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the listener reference on destroy, so a later show needs it set again.
        this.setOnMessageClickListener(null);
    }

    /**
     * Same as setAllContent, but hides the left button and leaves cancelText unchanged.
     */
    public void setMessageWithoutCancel(String title, String message, String submitText) {
        this.setMessageTitle(title);
        this.setMessageContent(message);
        this.setCancelShow(false);
        this.setSubmitContent(submitText);
    }

    /**
     * Stores even empty text but pushes only non-empty text into a created view, so setting ""
     * after creation leaves the old label showing.
     */
    public void setCancelContent(String cancelText) {
        this.cancelText = cancelText;
        if (!StringUtils.isEmpty(cancelText)) {
            if (binding != null) {
                binding.xpopupClose.setText(this.cancelText);
            }
        }
    }

    public void setCancelShow(boolean show) {
        cancelShown = show;
        if (binding != null) {
            binding.xpopupClose.setVisibility(cancelShown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Marks the focus as explicit so that onCreate applies it; if the popup already exists, the
     * colours change at once.
     */
    public void setFocusButtonColor(boolean focusLeft) {
        this.focusLeft = focusLeft;
        this.focusColorSet = true;
        this.updateButtonColors();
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

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.messageClickListener = listener;
    }

    public void setSubmitContent(String submitText) {
        this.submitText = submitText;
        if (!StringUtils.isEmpty(submitText)) {
            if (binding != null) {
                binding.xpopupRemove.setText(this.submitText);
            }
        }
    }
}
