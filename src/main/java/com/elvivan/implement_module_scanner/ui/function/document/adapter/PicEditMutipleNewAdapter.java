/*
 * Binds each PicEditCropBean into a list cell: an item without a sourcePath shows the add-photo
 * tile, and any other item shows its filtered bitmap, which is computed once and then cached on
 * the item. convert reads scanner and filterType, which stay null and -1 until setScannerAndFilter
 * runs. Taps on the add tile and the remove button, and zoom changes on the image, are forwarded
 * to the optional ItemActionListener with the item's current position.
 */
package com.elvivan.implement_module_scanner.ui.function.document.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.bean.PicEditCropBean;
import com.elvivan.implement_module_scanner.databinding.MutipleEditListviewItemBinding;
import com.pelrofen.scanner.ScannerSDK;

import app.animation.ImageProcessor;
import com.dylanc.viewbinding.BaseViewHolderBindingKt;

public class PicEditMutipleNewAdapter extends BaseQuickAdapter<PicEditCropBean, BaseViewHolder> {
    public ScannerSDK scanner;
    public ItemActionListener listener;
    /**
     * Keeps -1 until setScannerAndFilter supplies a real filter.
     */
    public int filterType = -1;

    public PicEditMutipleNewAdapter() {
        super(R.layout.mutiple_edit_listview_item);
    }


    @Override
    public void convert(BaseViewHolder helper, PicEditCropBean item) {
        MutipleEditListviewItemBinding binding = BaseViewHolderBindingKt.getBinding(helper, MutipleEditListviewItemBinding::bind);
        // A null sourcePath marks the placeholder cell used for adding photos.
        if (item.sourcePath == null) {
            //添加显示
            binding.addPhotoLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        } else {
            binding.addPhotoLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
            //获取bitmap
            Bitmap bm = item.filterBitmap;
            // A bitmap cached on the item is reused, so a later change to filterType does not
            // redraw items that already have a filterBitmap.
            if (bm == null) {
                LogUtils.d("我真的有点生气了", "222222222", bm == null, getItemPosition(item));
                bm = item.getFilterBitmap(binding.getRoot().getContext(), scanner, filterType);
                item.filterBitmap = bm;
                binding.image.setImageBitmap(bm);
            } else {
                binding.image.setImageBitmap(bm);
            }
            //加载bitmap
            ImageProcessor.showFitBitmap(binding.image, binding.imageLayout, bm);

            // The listener is attached again on every bind, so a recycled holder reports for the
            // item it now shows.
            binding.image.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> {
                onScaleChanged(item, binding, scaleFactor, focusX, focusY);
            });
        }


        // Both click listeners are set on both branches; their actions do nothing while no
        // listener is registered.
        binding.addPhotoLayout.setOnClickListener(this::onAddClick);

        binding.remove.setOnClickListener(view -> {
            onDeleteClick(item, view);
        });

    }


    private void onAddClick(View view) {
        if (listener != null) {
            listener.onAddPhoto();
        }
    }

    private void onScaleChanged(PicEditCropBean item, MutipleEditListviewItemBinding binding, float scaleFactor, float focusX, float focusY) {

        if (listener != null) {
            // This reports the view's total scale from getScale(), not the per-gesture
            // scaleFactor. The position is looked up when the event fires, so it reflects moves or
            // removals made since binding.
            listener.onScaleChange(getItemPosition(item), binding.image.getScale(), focusX, focusY);
        }
    }

    private void onDeleteClick(PicEditCropBean item, View view) {
        if (listener != null) {
            listener.removePhoto(getItemPosition(item));
        }
    }

    /**
     * The second argument is stored as the filter type despite its name.
     */
    public void setScannerAndFilter(ScannerSDK mScannerSDK, int mThreadContext) {
        this.scanner = mScannerSDK;
        this.filterType = mThreadContext;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public interface ItemActionListener {
        void removePhoto(int position);

        void onAddPhoto();

        void onScaleChange(int index, float scaleFactor, float focusX, float focusY);
    }

}
