package com.elvivan.implement_module_scanner.ui.function.count

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import json.JsonUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityCountCropBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.SmartCountFragment
import com.elvivan.implement_module_scanner.widget.dialog.SelectCountObjXpopup
import com.elvivan.module.bean.Material

import aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import imageutils.ImageCompressUtils.imageCompress
import app.core.ext.navigateActivityAndFinish
import utils.BitmapUtils.getRealBitmap
import utils.PopupUtils
import app.animation.ScanSettings

import androidschedulers.AndroidSchedulers
import reactive.Observable
import rxutil.bindLifecycle
import schedulers.Schedulers

@AndroidEntryPoint
@Route(path = "/scanner/activity/CountCropActivity")
class CountCropActivity : AppBaseActivity<ActivityCountCropBinding>() {
    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    /**
     * The popup is built on the first tap of cons_name and reused after that.
     */
    private val xpopup by lazy {
        SelectCountObjXpopup(this, this).apply {
            setListener(CountSelectListener(this@CountCropActivity))
        }
    }

    /**
     * These are passed to imageCompress as width 1920 and height 2400.
     */
    private val IMAGE_HEIGHT = 2400
    private val IMAGE_WIDTH = 1920

    private val adapter by lazy {
        PicEditViewPagerAdapter()
    }

    private class CountSelectListener(private val activity: CountCropActivity) : SelectCountObjXpopup.OnMaterialSelectListener {
        override fun onMaterialSelected(material: Material?) {
            // The choice is kept in shared static state that showMaterialName reads, and is also
            // stored as JSON through ScanSettings.
            SmartCountFragment.selectedMaterial = material
            val json = JsonUtil.toJson(material)
            ScanSettings.saveCountMaterial(json)
            activity.showMaterialName()
        }
    }

    private fun showMaterialName() {
        mBinding.tvName.text = SmartCountFragment.selectedMaterial?.name
    }

    private fun calculateCropPoints() {
        showLoadingView("")
        // Each path becomes one bean, in input order. toList emits once, so the adapter is filled
        // in a single call and the loading view stays up until every image is done. An empty path
        // list yields an empty page list.
        Observable.fromIterable(
                mImagePaths!!
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { path ->
                    val newPath: String = imageCompress(
                            this,
                            path,
                            IMAGE_WIDTH,
                            IMAGE_HEIGHT
                    )
                    val bitmap: Bitmap = getRealBitmap(this, newPath)
                    // Initial crop area covers the whole bitmap
                    val points: Array<Point?> = arrayOfNulls(4)
                    val width = bitmap.width
                    val height = bitmap.height
                    // Corners run clockwise from the top-left. For a 1920x2400 bitmap they are
                    // (0,0), (1920,0), (1920,2400), (0,2400).
                    points[0] = Point(0, 0)
                    points[1] = Point(width, 0)
                    points[2] = Point(width, height)
                    points[3] = Point(0, height)

                    return@map PicEditCropBean().apply {
                        cropPoints = points
                        sourcePath = newPath
                        sourceBitmap = bitmap
                    }
                }.toList()
                .bindLifecycle(this)
                .subscribe { list ->
                    hideLoadingView()
                    adapter.setList(list)
                }
    }

    fun initView() {
        mBinding.viewPager.adapter = adapter
        showMaterialName()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cons_name -> PopupUtils.showPopup(this, xpopup)
            R.id.takephoto -> finish()
            R.id.turn_right -> {
                // Rotation applies to the visible page only. 90 turns right and -90 turns left.
                adapter.rotateItem(90, mBinding.viewPager.currentItem)
            }
            R.id.turn_left -> {
                adapter.rotateItem(-90, mBinding.viewPager.currentItem)
                LogUtils.d(
                        "什么状况呀这是",
                        adapter.data,
                        "====",
                        JsonUtil.toJson(adapter.data)
                )
            }
            R.id.auto -> mBinding.apply {
                // The toggled state is applied to the current page only.
                auto.isSelected = !auto.isSelected
                adapter.applyCropState(auto.isSelected, viewPager.currentItem)
            }
            R.id.next_step -> {
                // Only the first page is passed on. Its crop flag is set before its crop file path
                // is requested.
                adapter.data[0].isCropChange = true
                navigateActivityAndFinish(
                        this,
                        "/scanner/activity/CountResultActivity",
                        bundleOf(
                                "imagePath" to adapter.data[0].getCropFilePath(this)
                        ),
                        false
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            addOnClickListener(
                    consName, takephoto,
                    turnLeft, turnRight, auto, nextStep,
            )
        }
        // The adapter is attached first, so the list from calculateCropPoints always has a pager
        // to show in.
        initView()
        calculateCropPoints()
    }
}
