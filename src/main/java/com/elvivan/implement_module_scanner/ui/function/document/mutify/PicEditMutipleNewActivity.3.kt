package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditMutipleNewAdapter
import dagger.hilt.android.AndroidEntryPoint
import extensions.setGone
import extensions.setVisible
import app.animation.UnifyUtil

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity :
    Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {
    private val folderName = "多页扫描"
    private var cropFunctionId = 0
    private var adapter: PicEditMutipleNewAdapter? = null
    private var isEditing = false
    private val cropBeans = ArrayList<PicEditCropBean>()
    private val adapterLazy: Lazy<PicEditMutipleNewAdapter> = lazy { PicEditMutipleNewAdapter() }
    private var threadContext = -1

    @JvmField
    @Autowired(name = "writeFlag")
    var writeFlag = false

    private var functionTitles = arrayListOf(
        R.string.change_photo,
        R.string.roate_photo,
        R.string.image_filter,
        R.string.crop,
        R.string.de_hand_write
    )
    private val changePhotoItem = 1
    private val pageWidth = 2
    private val filterItem = 3
    private val cropItem = 4
    private val fourthFunctionId = 5
    private val minSize = 6
    private var pendingIndexes = arrayListOf(
        com.elvivan.module.res.R.mipmap.ic_leo_camera,
        com.elvivan.module.res.R.mipmap.ic_leo_rotate,
        com.elvivan.module.res.R.mipmap.ic_leo_filter,
        com.elvivan.module.res.R.mipmap.ic_leo_crop,
        com.elvivan.module.res.R.mipmap.ic_leo_shoux,
    )
    /**
     * cropFunctionId is read during construction, so this entry is always 0, even if the field
     * changes later.
     */
    private var checkedPositions = arrayListOf(cropFunctionId, 1, 2, 3, 5)
    private var pendingTask = Runnable { runPendingTask() }
    private var delayedTask = Runnable { resetAndStartFunction() }
    private val maxEdge = 2400
    private val guideTargetId = 1920

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        private fun applyCropBitmap(src: Bitmap?, activity: PicEditMutipleNewActivity, bean: PicEditCropBean) {
            if (src != null) {
                UnifyUtil.showAnimatedBitmap(
                    activity.mBinding.imageLottieSource, activity.mBinding.lottieView, src
                )
            }
            // The refresh is posted even when src is null, so the crop bean is still processed
            // when no bitmap came back.
            activity.mBinding.imageLottieSource.postDelayed({ refreshCropBean(activity, bean) }, 200L)
        }

        private fun refreshCropBean(activity: PicEditMutipleNewActivity, bean: PicEditCropBean) {
            activity.updateProgress(0, 0)
            // writeFlag, injected by route, decides whether the page gets the crop bitmap or the
            // gaoqing filter.
            if (activity.writeFlag) activity.loadCropBitmap(bean)
            else activity.applyGaoQingFilter(bean)
        }

        @SuppressLint("SetTextI18n")
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            mBinding.leftBtn.isEnabled = position != 0
            // The last item disables next, and the compare views below are hidden for it.
            mBinding.nextButton.isEnabled = position != mBinding.viewPager.adapter!!.itemCount - 1

            if (!mBinding.nextButton.isEnabled) {
                mBinding.viewCompare.setGone()
                mBinding.viewCompareContent.setGone()
            } else {
                mBinding.viewCompare.setVisible()
                mBinding.viewCompareContent.setVisible()
            }

            var page = position + 1
            // The last adapter item is not counted as a page, so the shown number is clamped: with
            // 4 items, positions 2 and 3 both show "3/3".
            if (page > mBinding.viewPager.adapter!!.itemCount - 1) {
                page = mBinding.viewPager.adapter!!.itemCount - 1
            }
            mBinding.imageNum.text = "$page/${mBinding.viewPager.adapter!!.itemCount - 1}"

            if (position < mBinding.viewPager.adapter!!.itemCount - 1) {
                val item = adapter!!.getItem(position)

                // Only filter type 7 without a stored gaoqingPath takes the delayed path. The
                // white cover goes up and popup clicks are blocked until the bitmap has been
                // processed.
                if (item.filterType != 7) {
                    val bitmap = UnifyUtil.applyFilter(item, this@PicEditMutipleNewActivity, scannerSdk!!, getFilterType())
                    mBinding.photoView.setImageBitmap(bitmap)
                } else {
                    if (TextUtils.isEmpty(item.gaoqingPath)) {
                        val bitmap = UnifyUtil.applyFilter(item, this@PicEditMutipleNewActivity, scannerSdk!!, getFilterType())
                        mBinding.viewCoverWhite.visibility = View.VISIBLE
                        if (gaoqingFilterPopup != null) {
                            gaoqingFilterPopup!!.setCanClick(false)
                        }
                        // The two 200 ms delays run one after the other: first the animation, then
                        // the refresh, so the result appears about 400 ms after the page is
                        // selected.
                        mBinding.viewPager.postDelayed({ applyCropBitmap(bitmap, this@PicEditMutipleNewActivity, item) }, 200L)

                    } else {
                        val bitmap = UnifyUtil.applyFilter(item, this@PicEditMutipleNewActivity, scannerSdk!!, getFilterType())
                        mBinding.photoView.setImageBitmap(bitmap)
                    }
                }
            }

            if (gaoqingFilterPopup != null) {
                // The popup follows the current page's filter type, and it is dismissed on the
                // last item, which has no filter.
                if (mBinding.viewPager.currentItem != adapter!!.data.size - 1) {
                    val item = adapter!!.getItem(mBinding.viewPager.currentItem)
                    gaoqingFilterPopup!!.updateSelection(item.picEditFilterBean.type, true)
                } else {
                    gaoqingFilterPopup!!.dismiss()
                }
            }
        }
    }

}
