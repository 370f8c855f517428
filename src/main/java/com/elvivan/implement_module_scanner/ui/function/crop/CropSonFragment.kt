package com.elvivan.implement_module_scanner.ui.function.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrBitBinding

import callback.BeanSetter

import me.charity.core.base.fragment.BaseBindingFragment

class CropSonFragment :
    BaseBindingFragment<FragmentOcrBitBinding>(),
    BeanSetter<PicEditCropBean> {

    var cropBean: PicEditCropBean? = null


    /**
     * setBean must run before initData, since cropBean is read only here; without a bean both
     * calls below receive null.
     */
    override fun initData() {
        super.initData()

        // decodeFile returns null when the file cannot be decoded.
        val bitmap: Bitmap? =
            BitmapFactory.decodeFile(cropBean?.sourcePath)

        viewBinding.cropImageView.setImageBitmap(bitmap)
        viewBinding.cropImageView.setCropPoints(cropBean?.cropPoints)
    }

    override fun setBean(bean: PicEditCropBean) {
        this.cropBean = bean
    }


    override fun initView() {
        super.initView()
    }

}
