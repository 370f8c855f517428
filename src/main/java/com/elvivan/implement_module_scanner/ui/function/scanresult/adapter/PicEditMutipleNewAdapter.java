/*
 * List adapter for the multi-page edit screen. Each PicEditCropBean renders either as an add-photo
 * tile, when it has no source path, or as an image tile. The image tile shows the item's filtered
 * bitmap, which is produced on first bind through the ScannerSDK and threadContext stored by
 * initScanner and then cached on the item. Add-tile clicks, remove clicks and zoom changes are
 * forwarded to one optional PicEditListener, tagged with the item's current position. initScanner
 * should run before image items bind, because the filter call receives whatever scanner and
 * context are stored at that moment.
 */
package com.elvivan.implement_module_scanner.ui.function.scanresult.adapter;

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

    /**
     * Stays -1 until initScanner supplies a value, and is passed unchanged to getFilterBitmap.
     */
    public int threadContext = -1;
    public PicEditListener listener;

    public ScannerSDK scanner;
    public PicEditMutipleNewAdapter() {
        super(R.layout.mutiple_edit_listview_item);
    }

    public void setListener(PicEditListener listener) {
        this.listener = listener;
    }

    public void initScanner(ScannerSDK scanner,int threadContext) {
        this.scanner = scanner;
        this.threadContext=threadContext;
    }

    @Override
    public void convert(BaseViewHolder helper, PicEditCropBean item) {
        MutipleEditListviewItemBinding binding = BaseViewHolderBindingKt.getBinding(helper, MutipleEditListviewItemBinding::bind);
        // A null sourcePath marks the placeholder slot for adding a new photo.
        if(item.sourcePath==null) {
            binding.addPhotoLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        }else{
            binding.addPhotoLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
            Bitmap bitmap = item.filterBitmap;
            // The filtered bitmap is built lazily and written back to the bean, so rebinding while
            // scrolling reuses it instead of filtering again.
            if(bitmap ==null) {
                //到这里就没图了
                LogUtils.d("我真的有点生气了","222222222",bitmap==null?true:false,getItemPosition(item));
                bitmap = item.getFilterBitmap(binding.getRoot().getContext(), scanner,threadContext);
                item.filterBitmap = bitmap;
                binding.image.setImageBitmap(bitmap);
            }else{
                binding.image.setImageBitmap(bitmap);
            }
            // Sizes the image to fit its layout using the bitmap's dimensions; this runs for both
            // cached and newly built bitmaps.
            ImageProcessor.showFitBitmap(binding.image, binding.imageLayout,bitmap);

            binding.image.setOnScaleChangeListener((float scaleFactor, float focusX, float focusY)->{
                notifyScaleChanged(item,binding,scaleFactor,focusX,focusY);
            });
        }
        // Both click listeners are set on every bind, including image items, so recycled holders
        // never keep another item's handler.
        binding.addPhotoLayout.setOnClickListener(this::onCropClick);
        binding.remove.setOnClickListener((View v)->{
            onRemoveClick(item,v);
        });
    }


    /**
     * The position is looked up when the click happens, not captured at bind time, so it stays
     * correct after earlier items are removed.
     */
    private void onRemoveClick(PicEditCropBean item, View v){
        if(listener!=null){
            listener.removePhoto(getItemPosition(item));
        }
    }

    /**
     * The listener receives the image view's accumulated scale from getScale, not the per-gesture
     * scaleFactor passed in.
     */
    private void notifyScaleChanged(PicEditCropBean item,MutipleEditListviewItemBinding binding,float scaleFactor, float focusX, float focusY){
        if(listener!=null){
            listener.onScaleChanged(getItemPosition(item),binding.image.getScale(),focusX,focusY);
        }
    }

    private void onCropClick(View view){
        if(listener!=null){
            listener.onCropClick();
        }
    }

    /**
     * Callbacks to the hosting screen. Positions are adapter indices resolved at event time.
     */
    public interface PicEditListener{
        void onCropClick();
        void removePhoto(int position);
        void onScaleChanged(int position,float scaleFactor, float focusX, float focusY);

    }
}
