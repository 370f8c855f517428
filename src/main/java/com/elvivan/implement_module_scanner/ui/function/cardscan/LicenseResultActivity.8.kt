package com.elvivan.implement_module_scanner.ui.function.cardscan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.EditPathUtils
import app.animation.WordDocumentHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.elvivan.module.bean.arealm.RealmWordBean
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.getContextColor
import ui.extensions.applyVisibility
import com.bumptech.glide.Glide
import io.realm.Realm
import com.blankj.utilcode.util.SizeUtils

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PatchWorkActivity")
class LicenseResultActivity : Hilt_LicenseResultActivity<ActivityLicenseResultBinding>() {

    private var pageIndex = 0

    private lateinit var autoSource: String

    /**
     * 在 imgDriverCard 上显示加载中图片
     */
    private fun showLoadingOne() {
        mBinding.loadingFirst.applyVisibility(true)
        // The one shared overlay is moved by constraining all four sides to the target image.
        // Reassigning layoutParams makes the new constraints take effect.
        val layoutParams = mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = mBinding.imgDriverCard.id
        layoutParams.rightToRight = mBinding.imgDriverCard.id
        layoutParams.topToTop = mBinding.imgDriverCard.id
        layoutParams.bottomToBottom = mBinding.imgDriverCard.id
        mBinding.loadingFirst.layoutParams = layoutParams
        Glide.with(this)
            .load(com.elvivan.module.res.R.mipmap.card_loading_pic)
            .into(mBinding.imgFirstLoading)
    }

    /**
     * 在 imgDrivingFront 上显示加载中图片
     */
    private fun showLoadingTwo() {
        mBinding.loadingFirst.applyVisibility(true)
        val layoutParams = mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = mBinding.imgDrivingFront.id
        layoutParams.rightToRight = mBinding.imgDrivingFront.id
        layoutParams.topToTop = mBinding.imgDrivingFront.id
        layoutParams.bottomToBottom = mBinding.imgDrivingFront.id
        mBinding.loadingFirst.layoutParams = layoutParams
        Glide.with(this)
            .load(com.elvivan.module.res.R.mipmap.card_loading_pic)
            .into(mBinding.imgFirstLoading)
    }

    /**
     * 在 imgDoublecardFront 上显示加载中图片
     */
    private fun showLoadingThree() {
        mBinding.loadingFirst.applyVisibility(true)
        val layoutParams = mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = mBinding.imgDoublecardFront.id
        layoutParams.rightToRight = mBinding.imgDoublecardFront.id
        layoutParams.topToTop = mBinding.imgDoublecardFront.id
        layoutParams.bottomToBottom = mBinding.imgDoublecardFront.id
        mBinding.loadingFirst.layoutParams = layoutParams
        Glide.with(this)
            .load(com.elvivan.module.res.R.mipmap.card_loading_pic)
            .into(mBinding.imgFirstLoading)
    }

    /**
     * 异步word写入文件
     */
    private fun exportWordAsync(
        resultPath: String, wordFileName: String, confirmFun: (String) -> Unit
    ) {
        // The save runs as an executor task, and its outcome reaches confirmFun only through
        // ConvertResultCallback.
        ThreadUtils.getIoPool().execute {
            WordDocumentHelper.saveWordFile(
                resultPath, wordFileName,
                ConvertResultCallback(this, confirmFun)
            )
        }
    }

    /**
     * 将卡片正反面合成一张图片
     * @param list 取第一项的正反面图片
     * @param docType 证件类型，决定图片的尺寸和位置
     */
    fun createCardBitmap(list: MutableList<PicEditCropBean>, docType: Int): Bitmap {
        val imgWidth = SizeUtils.dp2px(210)
        val imageHeight = SizeUtils.dp2px(297)
        var singleWidth = SizeUtils.dp2px(85)
        var singleHeight = SizeUtils.dp2px(54)
        val imgRadii = SizeUtils.dp2px(3.5897f)
        when (docType) {
            1 -> {
                singleWidth = SizeUtils.dp2px(88)
                singleHeight = SizeUtils.dp2px(56)
            }

            3 -> {
                singleWidth = SizeUtils.dp2px(151)
                singleHeight = SizeUtils.dp2px(111)
            }

            7 -> {
                singleWidth = SizeUtils.dp2px(176)
                singleHeight = SizeUtils.dp2px(60)
            }

            8 -> {
                singleWidth = SizeUtils.dp2px(88)
                singleHeight = SizeUtils.dp2px(56)
            }
        }
        // 创建一个空的Bitmap
        val bitmap = Bitmap.createBitmap(imgWidth, imageHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(getContextColor(this, me.charity.core.R.color.white))
        // 确定正面图片的绘制位置，位于整个bitmap的中线之上
        val centerY = (imageHeight * 1f) / 2f
        // Integer division comes first, so an odd pixel height loses half a pixel (55 becomes 27).
        val halfSingleHeight = (singleHeight / 2).toFloat()
        // By default the front spans 1.5 to 0.5 card heights above the centre. With 54 dp cards
        // that is centerY - 81 to centerY - 27, mirroring the back below.
        var topMargin = centerY - singleHeight - halfSingleHeight
        when (docType) {
            1 -> {
                // For types 1 and 3 the gap to the centre line is fixed (17 or 8 dp) instead of
                // half a card.
                topMargin = centerY - singleHeight - SizeUtils.dp2px(17)
            }

            3 -> {
                topMargin = centerY - singleHeight - SizeUtils.dp2px(8)
            }
        }

        // Centres the card horizontally, e.g. (210 - 85) / 2 = 62.5 dp on each side.
        val marginLeft = (imgWidth - singleWidth) * 1f / 2f
        //正面图
        var bitmapFront = BitmapFactory.decodeFile(EditPathUtils.getFilterPath(list[0], 1))//正面图片
        bitmapFront = Bitmap.createScaledBitmap(bitmapFront, singleWidth, singleHeight, false)
        bitmapFront = roundCorners(bitmapFront, imgRadii)
        canvas.drawBitmap(bitmapFront, marginLeft, topMargin, null)
        // 背面图，位于中线之下
        var bitmapBack = BitmapFactory.decodeFile(EditPathUtils.getFilterPath(list[0], 2))//背面图片
        bitmapBack = Bitmap.createScaledBitmap(bitmapBack, singleWidth, singleHeight, false)
        bitmapBack = roundCorners(bitmapBack, imgRadii)
        // Types 1, 3, 7 and 8 start the back a fixed distance below the centre instead of half a
        // card height.
        var topMarginBack = halfSingleHeight + centerY
        when (docType) {
            1 -> {
                topMarginBack = centerY + SizeUtils.dp2px(17)
            }

            3 -> {
                topMarginBack = centerY + SizeUtils.dp2px(8)
            }

            7 -> {
                topMarginBack = centerY + SizeUtils.dp2px(8)
            }

            8 -> {
                topMarginBack = centerY + SizeUtils.dp2px(17)
            }
        }
        canvas.drawBitmap(bitmapBack, marginLeft, topMarginBack, null)
        return bitmap
    }

    // 圆角裁剪
    private fun roundCorners(bitmap: Bitmap, radius: Int): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // The opaque rounded rectangle is drawn first as the mask. SRC_IN keeps source pixels only
        // where this destination already has alpha, so the order matters.
        canvas.drawRoundRect(
            0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(),
            radius.toFloat(), radius.toFloat(), paint
        )

        // Clears the anti-alias flag and any earlier settings before only the transfer mode is
        // applied.
        paint.reset()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        return output
    }

    /**
     * True when any record matches both the title and the fileType; findFirst gives null when none
     * does.
     */
    private fun Realm.hasWordRecord(titleName: String, fileType: Int): Boolean =
        where(RealmWordBean::class.java).equalTo(RealmWordBean::title.name, titleName)
            .equalTo(RealmWordBean::fileType.name, fileType).findFirst() != null

}
