/*
 * List adapter for a document's pages that picks one of three row layouts from each item's type.
 * Type 0 rows show a numbered thumbnail, and type 2 rows add a selection overlay and check mark
 * driven by the item's select type. Type 1 rows use a fixed add layout with nothing bound. Clicks
 * and long clicks on the registered child views are reported through the base adapter's listeners.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.bean.arealm.RealmFileBean;

import com.bumptech.glide.Glide;

public class DocumentDetailAdapter extends BaseMultiItemQuickAdapter<RealmFileBean, BaseViewHolder> {

    public final Context context;

    public int selectMode;

    public DocumentDetailAdapter(Context context) {
        this.context = context;
        // Item types: 0 normal, 1 add, 2 selectable
        addItemType(0, R.layout.item_common_document_detail);
        addItemType(1, R.layout.item_common_document_detail_add);
        addItemType(2, R.layout.item_common_document_detail_select);

        // Only the views listed here raise child click events, and only the container raises
        // long-click events.
        addChildClickViewIds(R.id.view_check, R.id.container_select, R.id.iv_add, R.id.container);
        addChildLongClickViewIds(R.id.container);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RealmFileBean fileBean) {
        // Type 1 falls through both branches, so its layout is shown exactly as inflated.
        if (holder.getItemViewType() == 0) {
            bindNormalItem(holder, fileBean);
        } else if (holder.getItemViewType() == 2) {
            bindSelectItem(holder, fileBean);
        }
    }

    public final void bindNormalItem(@NonNull BaseViewHolder holder, RealmFileBean fileBean) {
        // The title must be an integer string: "3" becomes "03" and "12" stays "12", while null or
        // non-numeric text throws NumberFormatException.
        String title = String.format("%02d",
                Integer.parseInt(fileBean.getTitle()));

        holder.setText(R.id.tv_name, title);

        Glide.with(context)
                .load(fileBean.getImage())
                .into((ImageView) holder.getView(R.id.iv_file));
    }

    public final void bindSelectItem(@NonNull BaseViewHolder holder, RealmFileBean fileBean) {
        // Select type 1 shows the overlay and marks the check view as selected; any other value
        // hides the overlay and clears the check.
        holder.getView(R.id.view_bg).setVisibility(fileBean.getSelectType() == 1 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.view_check).setSelected(fileBean.getSelectType() == 1);

        String title = String.format("%02d",
                Integer.parseInt(fileBean.getTitle()));

        holder.setText(R.id.tv_name, title);

        Glide.with(context)
                .load(fileBean.getImage())
                .into((ImageView) holder.getView(R.id.iv_file));
    }
}
