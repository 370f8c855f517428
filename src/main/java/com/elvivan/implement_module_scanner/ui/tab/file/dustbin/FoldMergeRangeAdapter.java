/*
 * Binds each RealmFoldBean row. Glide loads the cover into iv_cover, and the title, page count and
 * formatted update time fill the text views.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentNewAdapter;
import com.elvivan.module.bean.arealm.RealmFoldBean;

/** Rows of the documents being merged, in merge order: cover, title, page count and date. */
public class FoldMergeRangeAdapter extends BaseQuickAdapter<RealmFoldBean, BaseViewHolder> {
    public final Context context;

    public FoldMergeRangeAdapter(Context context) {
        super(R.layout.item_common_fold_merge);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RealmFoldBean item) {
        // Glide is tied to the context given in the constructor, so loads follow that context's
        // lifecycle.
        Glide.with(context).load(item.getCoverImage()).into((ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_name, item.getTitle());
        // A null image list counts as 0 pages rather than failing; for example, a list of 3 images
        // shows "3".
        holder.setText(R.id.tv_num, String.valueOf(item.getImages() == null ? 0 : item.getImages().size()));
        holder.setText(R.id.tv_time, DocumentNewAdapter.formatTime(item.getUpdateTime()));
    }
}
