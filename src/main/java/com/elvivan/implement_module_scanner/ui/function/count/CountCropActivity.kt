/*
 * Shows each image passed in through the router as a page to be cropped before counting, and lets
 * the user pick the material to count. calculateCropPoints compresses every path on an IO thread
 * and loads its bitmap. It wraps each one in a PicEditCropBean whose crop quad is the full image,
 * then hands the whole list to the ViewPager adapter on the main thread. Button taps rotate or
 * auto-crop the current page and open the material popup. The popup's choice is shared through
 * SmartCountFragment.material and ScanSettings. Next step passes only the first page's cropped
 * file to the result screen.
 */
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
import app.imageloader.ImageCompressor
import app.core.ext.navigateActivityAndFinish
import app.export.BitmapLoader
import app.animation.MyXPopupUtils
import app.animation.ScanSettings
import app.scan.tools.StoragePaths

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import rxutil.bindLifecycle
import io.reactivex.rxjava3.schedulers.Schedulers

@AndroidEntryPoint
@Route(path = "/scanner/activity/CountCropActivity")
class CountCropActivity : Hilt_CountCropActivity<ActivityCountCropBinding>() {
    /**
     * Filled from the "imagePaths" intent extra by the injector class below; calculateCropPoints
     * dereferences it with !!, so it must be set before onCreate runs.
     */
    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    /**
     * Built on the first tap of the name row; its listener keeps a reference to this activity so
     * it can refresh the label after a pick.
     */
    private val xpopup by lazy {
        SelectCountObjXpopup(this, this).apply {
            setListener(CountSelectListener(this@CountCropActivity))
        }
    }

    /**
     * Upper bounds given to the compressor as floats: each image is scaled to fit 1920 wide by
     * 2400 high.
     */
    private val IMAGE_HEIGHT = 2400
    private val IMAGE_WIDTH = 1920

    private val adapter by lazy {
        PicEditViewPagerAdapter()
    }

    /**
     * Stores the pick in two places, a static field on SmartCountFragment and a JSON string in
     * ScanSettings, then refreshes the label from the static field.
     */
    private class CountSelectListener(private val activity: CountCropActivity) : SelectCountObjXpopup.OnMaterialSelectListener {
        override fun onMaterialSelected(material: Material?) {
            SmartCountFragment.material = material
            val json = JsonUtil.toJson(material)
            ScanSettings.selectCountBean = json
            activity.showMaterialName()
        }
    }

    private fun showMaterialName() {
        // Reads the shared static, so a material chosen earlier shows up when the screen opens; a
        // null material leaves the label empty.
        mBinding.tvName.text = SmartCountFragment.material?.name
    }

    private fun calculateCropPoints() {
        showLoadingView("")
        // Emits one bean per path in input order; toList waits for every image before a single
        // main-thread delivery, so the loading view stays up until all are done.
        Observable.fromIterable(
                mImagePaths!!
        )
                .subscribeOn(Schedulers.io())
                .map { path ->
                    val newPath: String = ImageCompressor.compressToFileWithSize(
                            this,
                            path,
                            IMAGE_WIDTH.toFloat(),
                            IMAGE_HEIGHT.toFloat(),
                            StoragePaths.tempFileDir,
                            Bitmap.CompressFormat.JPEG
                    )
                    // The decoded bitmap is kept in the bean so the adapter can draw it without
                    // loading it again.
                    val bitmap: Bitmap = BitmapLoader.loadBitmap(this, newPath)
                    // Initial crop area covers the whole bitmap
                    val points: Array<Point?> = arrayOfNulls(4)
                    val width = bitmap.width
                    val height = bitmap.height
                    // Corners go clockwise from the top-left; for a 1920x2400 bitmap they are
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
                }.toList().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(this)
                .subscribe { list ->
                    hideLoadingView()
                    // The adapter is already attached in initView, so setting its list is what
                    // makes the pages appear.
                    adapter.setList(list)
                }
    }

    fun initView() {
        mBinding.viewPager.adapter = adapter
        showMaterialName()
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.cons_name -> MyXPopupUtils.showPopup(this, xpopup)
            R.id.takephoto -> finish()
            R.id.turn_right -> {
                // Rotation and auto-crop act only on the page currently shown.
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
                // The view's selected flag holds the auto-crop state, and its new value is passed
                // to the adapter.
                autoView.isSelected = !autoView.isSelected
                adapter.applyCropState(autoView.isSelected, viewPager.currentItem)
            }
            R.id.next_step -> {
                // Only the first page is used; its flag is set before its crop file path is
                // requested.
                adapter.data[0].isCropChange = true
                navigateActivityAndFinish(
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
        // Listeners are registered first, then initView attaches the adapter, and only then does
        // loading start.
        mBinding.apply {
            addOnClickListener(
                    consName, takePhoto,
                    turnLeft, turnRight, autoView, nextStep,
            )
        }
        initView()
        calculateCropPoints()
    }

    companion object {
        /** The woven click advice's way back into onClick (app/di/scanner/CountCropActivityClosure). */
        @JvmStatic
        fun handleClick(activity: CountCropActivity?, view: View?, joinPoint: org.aspectj.lang.JoinPoint?) = activity!!.onClick(view!!)
    }
}
