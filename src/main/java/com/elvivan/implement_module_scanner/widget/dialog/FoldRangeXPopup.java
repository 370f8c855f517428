/*
 * Presents the same kind of single-choice bottom sheet from the shared string array, but it starts
 * with a fixed entry marked rather than a stored one. onCreate builds the beans, marks the default
 * and binds them to XPopupFoldRangeAdapter. A tap moves the mark to the tapped row, reports its
 * position through FoldRangeListener and dismisses. This happens only if a listener was set with
 * setListener beforehand; onDestroy clears it.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupDocumentFoldRangeBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.XPopupFoldRangeAdapter;
import com.elvivan.module.bean.CommonItemBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class FoldRangeXPopup extends BottomPopupView {
    public final Context context;
    public FoldRangeListener listener;
    /**
     * Rebuilt on every onCreate; type -1 means unselected, and a selected bean's type equals its
     * id, which is its index.
     */
    public ArrayList<CommonItemBean> items;
    public XpopupDocumentFoldRangeBinding binding;

    public FoldRangeXPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_document_fold_range;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupDocumentFoldRangeBinding.bind(getPopupImplView());

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        String[] textList = getResources().getStringArray(com.elvivan.common.R.array.common_document_xpopup_range);
        items = new ArrayList<>();
        for (int i = 0; i < textList.length; i++) {
            CommonItemBean bean = new CommonItemBean(i, i, textList[i]);
            // Every entry starts unselected before the default is applied.
            bean.setType(-1);
            items.add(bean);
        }
        // The fourth option is selected by default
        items.get(3).setType(items.get(3).getId());

        XPopupFoldRangeAdapter adapter = new XPopupFoldRangeAdapter(context);
        binding.contentList.setAdapter(adapter);
        adapter.setList(items);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // Only the tapped row keeps its id as type, so exactly one row is marked after
                // each tap, for example types -1, -1, 2, -1 for position 2.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setType(position == i ? items.get(i).getId() : -1);
                }
                adapter.notifyDataSetChanged();

                // With no listener set, the tap only moves the mark and the sheet remains visible.
                if (listener != null) {
                    listener.onRangeSelected(position);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped on destroy so the caller's listener is not referenced after the sheet goes away.
        listener = null;
    }

    public void setListener(FoldRangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    public interface FoldRangeListener {
        void onRangeSelected(int position);
    }
}
