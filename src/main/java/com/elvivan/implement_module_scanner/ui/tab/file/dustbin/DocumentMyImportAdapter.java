/*
 * Draws each DocumentNewBean as a row with its title, formatted update time, a selection indicator
 * and a file-type icon loaded through Glide. Tapping either the row container or the indicator
 * flips the bean's selected flag, repaints the indicator and reports the item's current position
 * and bean to the OnImportItemClickListener, if one is set. The selection state lives in the beans
 * themselves, so it survives view recycling, and the caller can read it back from the data list.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import com.bumptech.glide.Glide;


import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.DocumentResultsListviewItemBinding;
import com.elvivan.module.bean.DocumentNewBean;
import com.luck.picture.lib.utils.DateUtils;

public class DocumentMyImportAdapter extends BaseQuickAdapter<DocumentNewBean, BaseViewHolder> {

    public DocumentMyImportAdapter() {
        super(R.layout.document_results_listview_item);

    }

    @Override
    public void convert(BaseViewHolder helper, final DocumentNewBean item) {
        // The binding is rebuilt from itemView on every bind instead of being cached in the
        // holder.
        DocumentResultsListviewItemBinding binding =
                DocumentResultsListviewItemBinding.bind(helper.itemView);
        binding.filename.setText(item.getTitle());
        binding.saveTime.setText(DateUtils.getYearDataFormat(item.getUpdateTime()));

        binding.selectedView.setSelected(item.isSelected());
        // The icon defaults to the word icon. File type 2 gives pdf, 3 gives excel and 4 gives
        // ppt, and any other value, such as 0 or 1, keeps the word icon.
        int imageRes = com.elvivan.module.res.R.mipmap.document_ic_word;
        if (item.getFileType()==2){
            imageRes=com.elvivan.module.res.R.mipmap.document_ic_pdf;
        }else if (item.getFileType()==3){
            imageRes=com.elvivan.module.res.R.mipmap.document_ic_excel;
        }else if (item.getFileType()==4){
            imageRes=com.elvivan.module.res.R.mipmap.document_ic_ppt;
        }
        Glide.with(binding.filename.getContext()).load(imageRes).into(binding.image);
        // The click handlers are reassigned on every bind, so a recycled row always acts on the
        // bean it currently shows.
        binding.consSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelected(!item.isSelected());
                binding.selectedView.setSelected(item.isSelected());
                if (listener != null) {
                    // The position is looked up at click time rather than captured in convert, so
                    // it stays right after earlier rows are inserted or removed.
                    listener.onItemClicked(getItemPosition(item), item);
                }

            }
        });
        // This does the same toggle as the row container, so tapping either one flips the
        // selection once and reports it once.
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

    public interface OnImportItemClickListener {
        void onItemClicked(int position, DocumentNewBean item);
    }

    public OnImportItemClickListener listener;

    public void setListener(OnImportItemClickListener listener) {
        this.listener = listener;
    }
}
