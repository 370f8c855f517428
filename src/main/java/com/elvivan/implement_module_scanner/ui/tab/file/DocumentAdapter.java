/*
 * Binds Realm folder and document records into a multi-type list, where each row's item type picks
 * one of four layouts. Folder rows show how many records point to them, and document rows show a
 * type label, page count, modified time, cover and selection state. The host changes checkbox
 * visibility through setShowCheck and setDisplayMode, which only take effect on the next bind.
 * Clicks on the registered child views reach the host through the base adapter's child-click
 * listener.
 */
package com.elvivan.implement_module_scanner.ui.tab.file;

import app.realm.RealmTransactor;

import io.realm.RealmResults;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.luck.picture.lib.utils.DateUtils;

public class DocumentAdapter extends BaseMultiItemQuickAdapter<RealmFoldBean, BaseViewHolder> {

    public final Context context;
    public boolean showCheck = true;
    /**
     * Only compared against 1, which hides the folder checkbox; any other value, including the
     * default 0, shows it.
     */
    public int displayMode;

    public DocumentAdapter(Context context) {
        this.context = context;
        addItemType(1, R.layout.item_common_document_folder);
        addItemType(2, R.layout.item_common_document_file);
        addItemType(3, R.layout.item_common_document_change_result);
        addItemType(4, R.layout.item_common_document_import);
        // Only these view ids are reported to the child-click listener.
        addChildClickViewIds(R.id.view_check_fold, R.id.view_check, R.id.container, R.id.cons_change, R.id.cons_import);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RealmFoldBean bean) {
        // Item types 3 and 4 match neither branch, so their rows keep the layout as inflated with
        // no data bound.
        if (holder.getItemViewType() == 1) {
            convertFolder(holder, bean);
        } else if (holder.getItemViewType() == 2) {
            convertFile(holder, bean);
        }
    }


    public final void setChildCount(BaseViewHolder holder, String idStr) {
        // Runs a Realm query on every folder bind and counts all records whose folderId equals
        // this id, whatever their own type.
        RealmResults<RealmFoldBean> list = RealmTransactor.getInstance().getRealm().where(RealmFoldBean.class).equalTo("folderId", idStr).findAll();
        holder.setText(R.id.tv_num, String.valueOf(list.size()));
    }

    public final void convertFolder(BaseViewHolder holder, RealmFoldBean bean) {
        holder.setVisible(R.id.view_check_fold, displayMode != 1);
        setChildCount(holder, bean.getId());
        holder.setText(R.id.tv_name, bean.getTitle());
    }

    public final void convertFile(BaseViewHolder holder, RealmFoldBean bean) {
        // Default label for type 1 and for any value outside 2 to 10, such as 0 or 11.
        String type = "文件扫描";
        if (bean.getFolderType() == 2) {
            type = "计数";
        } else if (bean.getFolderType() == 3) {
            type = "面积测量";
        } else if (bean.getFolderType() == 4) {
            type = "高度测量";
        } else if (bean.getFolderType() == 5) {
            type = "图片转word";
        } else if (bean.getFolderType() == 6) {
            type = "图片转pdf";
        } else if (bean.getFolderType() == 7) {
            type = "图片转excel";
        } else if (bean.getFolderType() == 8) {
            type = "试卷作业";
        } else if (bean.getFolderType() == 9) {
            type = "卡证扫描";
        } else if (bean.getFolderType() == 10) {
            type = "拍照识字";
        }
        holder.setVisible(R.id.view_check, showCheck);
        holder.setText(R.id.tv_fold_type, type);
        // Page count is the size of the image list, so a document with three images shows 3.
        holder.setText(R.id.tv_num, String.valueOf(bean.getImages().size()));

        holder.setText(R.id.tv_name, bean.getTitle());
        holder.setText(R.id.tv_time, String.format("修改时间：  %s", DateUtils.getYearDataFormat(bean.getUpdateTime())));
        Glide.with(context).load(bean.getCoverImage()).into((ImageView) holder.getView(R.id.iv_cover));

        holder.getView(R.id.view_check).setSelected(bean.isSelected());
        // Sets the background on every bind, to a highlight color or to white, so a recycled row
        // shows the highlight only while its bean is selected.
        holder.setBackgroundColor(R.id.container, bean.isSelected() ? context.getResources().getColor(com.elvivan.module.res.R.color.c_3799FF_e8) : context.getResources().getColor(R.color.white));

    }


    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
