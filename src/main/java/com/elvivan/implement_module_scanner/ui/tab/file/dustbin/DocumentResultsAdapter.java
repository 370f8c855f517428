/*
 * Draws each RealmWordBean in the same row layout and with the same logic as
 * DocumentMyImportAdapter: title, formatted update time, a selection indicator and a Glide-loaded
 * icon chosen by file type. The selection flag is stored on the bean. Tapping the row container or
 * the indicator inverts it, updates the indicator and passes the current position and bean to the
 * OnResultItemClickListener when one is registered.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import com.bumptech.glide.Glide;


import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.DocumentResultsListviewItemBinding;
import com.elvivan.module.bean.arealm.RealmWordBean;
import com.luck.picture.lib.utils.DateUtils;

public class DocumentResultsAdapter extends BaseQuickAdapter<RealmWordBean, BaseViewHolder> {

    public DocumentResultsAdapter() {
        super(R.layout.document_results_listview_item);

    }

    @Override
    public void convert(BaseViewHolder helper, final RealmWordBean item) {
        // Each bind creates a new binding over itemView, with no view caching between binds.
        DocumentResultsListviewItemBinding binding =
                DocumentResultsListviewItemBinding.bind(helper.itemView);
        binding.filename.setText(item.getTitle());
        binding.saveTime.setText(DateUtils.getYearDataFormat(item.getUpdateTime()));

        binding.selectedView.setSelected(item.isSelected());
        // File types 2, 3 and 4 pick the pdf, excel and ppt icons, and every other value falls
        // back to the word icon.
        int imageRes = com.elvivan.module.res.R.mipmap.document_ic_word;
        if (item.getFileType()==2){
            imageRes=com.elvivan.module.res.R.mipmap.document_ic_pdf;
        }else if (item.getFileType()==3){
            imageRes=com.elvivan.module.res.R.mipmap.document_ic_excel;
        }else if (item.getFileType()==4){
            imageRes=com.elvivan.module.res.R.mipmap.document_ic_ppt;
        }
        Glide.with(binding.filename.getContext()).load(imageRes).into(binding.image);
        // New handlers are set on each bind, so a reused view never toggles a bean from an earlier
        // bind.
        binding.consSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelected(!item.isSelected());
                binding.selectedView.setSelected(item.isSelected());
                if (listener != null) {
                    // getItemPosition searches the adapter's data when the tap happens, so the
                    // reported index matches the list at that moment.
                    listener.onItemClicked(getItemPosition(item), item);
                }

            }
        });
        // This gives the same result as a tap on the row container: one flip and one callback.
        binding.selectedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelected(!item.isSelected());
                binding.selectedView.setSelected(item.isSelected());
                if (listener != null) {
                    listener.onItemClicked(getItemPosition(item), item);
                }
            }
        });
    }

    public interface OnResultItemClickListener {
        void onItemClicked(int position, RealmWordBean item);
    }

    public OnResultItemClickListener listener;

    public void setListener(OnResultItemClickListener listener) {
        this.listener = listener;
    }
}
