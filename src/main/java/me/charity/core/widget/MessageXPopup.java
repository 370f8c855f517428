/*
 * A centred two-button message popup whose title, message, button texts, cancel visibility and
 * button colours can be set before or after it is created. Each setter stores its value in a field
 * and, only once the binding exists, also pushes it to the view. onCreate binds the layout and
 * replays the stored values, so settings made before showing still appear. Either button first
 * calls the listener and then dismisses the popup. onDestroy drops the listener.
 */
package me.charity.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;

import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.drawable.DrawableCreator;

import me.charity.core.R;
import me.charity.core.databinding.CsXpopupMessageBinding;

/**
 * 描述：通用交互弹窗
 */
public class MessageXPopup extends CenterPopupView {
    public String title, content;

    public String cancelText;

    public String submitText;

    public boolean focusSubmitButton = true, cancelVisible = true;

    /**
     * Records that setFocusButtonColor was called, so onCreate repaints the buttons even when
     * focusSubmitButton keeps its default value.
     */
    private boolean focusColorSet;

    /**
     * 按钮背景色
     */
    public Drawable greyDrawable, blueDrawable;

    public OnMessageClickListener onMessageClickListener;

    /**
     * Goes through the four single setters, so each text follows the same empty and not-yet-bound
     * rules.
     */
    public void setContents(String title, String content, String cancelText, String submitText) {
        setMessageTitle(title);
        setMessageContent(content);
        setCancelContent(cancelText);
        setSubmitContent(submitText);
    }

    public void setMessageTitle(String title) {
        this.title = title;

        // Null or empty text is stored but not shown, so the view keeps its current text; passing
        // "" cannot clear a title that is already displayed.
        if (!StringUtils.isEmpty(this.title) && binding != null) {
            binding.titleView.setText(this.title);
        }
    }

    public void setMessageContent(String content) {
        this.content = content;

        if (!StringUtils.isEmpty(this.content) && binding != null) {
            binding.messageView.setText(this.content);
        }
    }

    public void setCancelContent(String cancelText) {
        this.cancelText = cancelText;

        if (!StringUtils.isEmpty(this.cancelText) && binding != null) {
            binding.closeView.setText(this.cancelText);
        }
    }

    public void setSubmitContent(String submitText) {
        this.submitText = submitText;

        if (!StringUtils.isEmpty(this.submitText) && binding != null) {
            binding.removeView.setText(this.submitText);
        }
    }

    /**
     * Unlike the text setters, this applies to the view even for the default value, because only a
     * boolean is involved.
     */
    public void setCancelShow(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;

        if (binding != null) {
            binding.closeView.setVisibility(this.cancelVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Before onCreate, refreshButtonColors returns at once; focusColorSet makes onCreate apply the
     * chosen colours later.
     */
    public void setFocusButtonColor(boolean focusSubmitButton) {
        this.focusSubmitButton = focusSubmitButton;
        this.focusColorSet = true;

        refreshButtonColors();
    }

    public MessageXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.cs_xpopup_message;
    }

    /**
     * Stays null until onCreate; every setter tests it to decide whether to update the view or
     * only store the value.
     */
    public CsXpopupMessageBinding binding;

    @Override
    public void onCreate() {
        super.onCreate();

        // From here on binding is non-null, which lets the setters update the views directly.
        binding = CsXpopupMessageBinding.bind(getPopupImplView());

        if (!StringUtils.isEmpty(this.title)) {
            binding.titleView.setText(this.title);
        }

        if (!StringUtils.isEmpty(this.content)) {
            binding.messageView.setText(this.content);
        }

        if (!StringUtils.isEmpty(this.cancelText)) {
            binding.closeView.setText(this.cancelText);
        }

        if (!StringUtils.isEmpty(this.submitText)) {
            binding.removeView.setText(this.submitText);
        }

        // The left (close) button always dismisses, with or without a listener; onLeftButtonClick
        // does nothing unless the listener overrides it.
        binding.closeView.setOnClickListener(view -> {
            if (null != onMessageClickListener) {
                onMessageClickListener.onLeftButtonClick();
            }
            dismiss();
        });

        binding.removeView.setOnClickListener(view -> {
            if (null != onMessageClickListener) {
                onMessageClickListener.onRightButtonClick();
            }
            dismiss();
        });

        // Visibility is always applied, because cancelVisible defaults to true and the stored
        // value may have been changed before creation.
        binding.closeView.setVisibility(this.cancelVisible ? View.VISIBLE : View.GONE);

        // A focus colour or drawables set before creation are applied; otherwise the layout's look stays.
        if (focusColorSet || greyDrawable != null || blueDrawable != null) {
            refreshButtonColors();
        }
    }

    /**
     * 刷新按钮状态
     */
    public final void refreshButtonColors() {
        // Before onCreate there are no views to paint; onCreate calls this again when
        // focusColorSet is true or a drawable has been supplied.
        if (binding == null) {
            return;
        }

        // Missing drawables are built once and kept in the fields, so later calls reuse them; a
        // drawable supplied by the caller is never replaced.
        if (this.greyDrawable == null) {
            this.greyDrawable = new DrawableCreator.Builder().setCornersRadius(getContext().getResources().getDimension(R.dimen.dp_22))
                    .setSolidColor(ColorUtils.getColor(R.color.c_f5f6fa)).build();
        }

        if (this.blueDrawable == null) {
            this.blueDrawable = new DrawableCreator.Builder().setCornersRadius(getContext().getResources().getDimension(R.dimen.dp_22))
                    .setSolidColor(ColorUtils.getColor(R.color.c_3799FF)).build();
        }
        // With focusSubmitButton true (the default), the right button gets the blue background and
        // white text, and the left gets grey with c_666666 text. Passing false swaps the two, so
        // setFocusButtonColor(false) makes the cancel button the highlighted one.
        if (focusSubmitButton) {
            binding.closeView.setBackgroundDrawable(this.greyDrawable);
            binding.removeView.setBackgroundDrawable(this.blueDrawable);

            binding.closeView.setTextColor(ColorUtils.getColor(R.color.c_666666));
            binding.removeView.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            binding.closeView.setBackgroundDrawable(this.blueDrawable);
            binding.removeView.setBackgroundDrawable(this.greyDrawable);

            binding.closeView.setTextColor(ColorUtils.getColor(R.color.white));
            binding.removeView.setTextColor(ColorUtils.getColor(R.color.c_666666));
        }
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    public void setOnMessageClickListener(OnMessageClickListener onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    /**
     * Only onRightButtonClick must be implemented, so a lambda can serve as the listener; the left
     * button then just dismisses.
     */
    public interface OnMessageClickListener {
        default void onLeftButtonClick() {}

        void onRightButtonClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the listener drops the reference to the caller's callback. If the popup is
        // shown again, the listener must be set again.
        setOnMessageClickListener(null);
    }
}
