/*
 * Shows a bottom sheet with a title, a close icon and a divided list of CommonItemBean rows drawn
 * by CommonListXPopupAdapter. The constructor copies the items, and onCreate binds the layout,
 * writes the title and gives the list to the adapter. Tapping a row reports its position to the
 * OnItemSelectListener, if one is set, and then dismisses the sheet. The close icon only
 * dismisses. The title can be set before or after creation, and onDestroy drops the listener.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupCommonListBottomBinding;
import com.elvivan.module.bean.CommonItemBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import me.charity.core.frame.decoration.SpacesItemDecoration;

/**
 * 通用的列表弹框
 */
public class CommonListBottomXPopup extends BottomPopupView {

    /**
     * The constructor fills this list with addAll, so adding or removing entries in the caller's
     * list later does not change what is shown. The beans themselves are shared, and passing a
     * null list throws NullPointerException.
     */
    public ArrayList<CommonItemBean> items;
    public String title;
    /**
     * This is null until onCreate runs, which is why setTitle checks it before touching the view.
     */
    public XpopupCommonListBottomBinding binding;

    public CommonListBottomXPopup(@NonNull Context context, ArrayList<CommonItemBean> items) {
        super(context);
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    public CommonListBottomXPopup(@NonNull Context context) {
        super(context);
        this.items = new ArrayList<>();
    }

    //返回自定义弹窗的布局
    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_common_list_bottom;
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
        binding = XpopupCommonListBottomBinding.bind(getPopupImplView());
        binding.tvName.setText(this.title);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonListBottomXPopup.this.dismiss();
            }
        });
        SpacesItemDecoration sDecoration = new SpacesItemDecoration(binding.rvContent.getContext(), 1, 0
                , 1);
        sDecoration.setDividerColorAndSize(R.color.c_f1f1f1, me.charity.core.R.dimen.dp_1);
        binding.rvContent.addItemDecoration(sDecoration);
        CommonListXPopupAdapter longImageConfigAdapter = new CommonListXPopupAdapter();
        binding.rvContent.setAdapter(longImageConfigAdapter);
        // The adapter gets the popup's own copy, so the positions reported below index into the
        // list the caller passed in.
        longImageConfigAdapter.setList(this.items);
        longImageConfigAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener may never have been set or may already be cleared, so selection is
                // reported only when it exists. The sheet still closes either way.
                if (listener != null) {
                    listener.onItemSelected(position);
                }
                // The dismiss comes after the callback, so the caller sees the chosen position
                // before the sheet starts closing.
                CommonListBottomXPopup.this.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener here stops the finished popup from holding on to the caller.
        this.listener = null;
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public OnItemSelectListener listener;

    /**
     * The value is stored for onCreate to use. If the view is already bound, the visible text is
     * also updated at once, so this works at any point in the popup's life.
     */
    public void setTitle(String title) {
        this.title = title;
        if (binding != null) {
            binding.tvName.setText(title);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }
}
