/*
 * Shows a bottom sheet of single-choice options built from a shared string array, with the option
 * whose index is stored under the "DOCUMENT_SORT" preference marked as chosen. onCreate makes one
 * CommonItemBean per entry, marks the chosen one and hands the list to XPopupFoldRangeAdapter. A
 * tap moves the mark, reports the tapped position through FoldRangeNewListener and closes the
 * sheet. The listener has to be set through setListener before a tap for the choice to be
 * delivered, and onDestroy drops it.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupDocumentFoldRangeBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.XPopupFoldRangeAdapter;
import com.elvivan.module.bean.CommonItemBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class FoldRangeNewXPopup extends BottomPopupView {
    public final Context context;
    /**
     * Built in onCreate; a bean's type is -1 when unselected, or equals its id (which is also its
     * index) when selected.
     */
    public ArrayList<CommonItemBean> items;
    public XpopupDocumentFoldRangeBinding binding;
    public FoldRangeNewListener listener;

    public FoldRangeNewXPopup(@NonNull Context context) {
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
            // Id and the second constructor value are both the index, so row position, id and the
            // selected type all carry the same number.
            CommonItemBean bean = new CommonItemBean(i, i, textList[i]);
            bean.setType(-1);
            items.add(bean);
        }
        // Preselect the saved sort option, falling back to the first one
        int scanDefault=0;
        // A missing or empty preference keeps index 0; otherwise the stored text is parsed as the
        // index, so a saved "2" marks the third entry by setting its type to 2.
        if (SPUtils.getInstance().getString("DOCUMENT_SORT")!=null&&!SPUtils.getInstance().getString("DOCUMENT_SORT").equals("")){
            scanDefault =Integer.parseInt(SPUtils.getInstance().getString("DOCUMENT_SORT"));
        }
        items.get(scanDefault).setType(items.get(scanDefault).getId());

        XPopupFoldRangeAdapter adapter = new XPopupFoldRangeAdapter(context);
        binding.contentList.setAdapter(adapter);
        adapter.setList(items);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // Rewrites every row so only the tapped one keeps its id as type; tapping position
                // 1 of four rows gives types -1, 1, -1, -1.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setType(position == i ? items.get(i).getId() : -1);
                }
                // The beans are changed in place, so the whole list is redrawn to show the moved
                // mark.
                adapter.notifyDataSetChanged();

                // Without a listener the mark still moves, but the sheet stays open.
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
        // Releases the caller's listener once the sheet is torn down, so it is not held past this
        // point.
        listener = null;
    }

    public void setListener(FoldRangeNewXPopup.FoldRangeNewListener listener) {
        this.listener = listener;
    }

    public interface FoldRangeNewListener {
        void onRangeSelected(int position);
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }
}
