package com.elvivan.implement_module_scanner.ui.function.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrBitBinding

import adapter.MultipleFragmentImpl

import me.charity.core.base.fragment.BaseBindingFragment

class CropSonFragment :
    BaseBindingFragment<FragmentOcrBitBinding>(),
    MultipleFragmentImpl<PicEditCropBean> {

    var cropBean: PicEditCropBean? = null


    /**
     * setEntity must run before initViews, since cropBean is read only here; without a bean both
     * calls below receive null.
     */
    override fun initViews() {
        super.initViews()

        // decodeFile returns null when the file cannot be decoded.
        val bitmap: Bitmap? =
            BitmapFactory.decodeFile(cropBean?.sourcePath)

        mBinding.cropImage.setImageBitmap(bitmap)
        mBinding.cropImage.setCropPoints(cropBean?.cropPoints)
    }

    override fun setEntity(bean: PicEditCropBean) {
        this.cropBean = bean
    }

}
