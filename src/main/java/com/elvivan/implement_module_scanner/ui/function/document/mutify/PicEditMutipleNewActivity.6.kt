package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.text.TextUtils
import androidx.viewpager2.widget.ViewPager2
import aspect.annotation.AspectHandler
import aspect.annotation.ClickTrace
import aspect.closures.ActivityIntClosure
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditMutipleNewAdapter
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.pelrofen.scanner.ScannerSDK
import injection.ActivityEntryPoint
import io.realm.Realm
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import popup.PopupFactory
import app.scan.tools.CommonToolUtils
import tools.StoragePaths
import app.animation.TempFileUtils
import app.animation.UnifyUtil
import java.util.UUID

@ActivityEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity :
    Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    @JvmField
    @Autowired(name = "currentId")
    var currentId: String? = null

    @JvmField
    @Autowired(name = "mFunctionId")
    var functionId: Int = CameraExActivity.SCAN_DOCUMENT_FUNCTION

    private var adapter: PicEditMutipleNewAdapter? = null
    private var filterPopup: PicEditGaoQingFilterXpopup? = null
    private var scannerSdk: ScannerSDK? = null
    private var threadContext = 0
    var pendingIndexes: ArrayList<Int>

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback

    /**
     * Must run inside a Realm write transaction, because it changes managed objects. The folder
     * with id currentId has to exist, or the !! throws.
     */
    private fun saveToRealm(data: List<PicEditCropBean>, realm: Realm) {
        val folder =
            realm.where(RealmFoldBean::class.java).equalTo("id", currentId).findFirst()!!
        folder.title = mBinding.title.text.toString()
        // Each saved page adds 20 ms, so the folder's updateTime ends at start plus 20 times the
        // number of pages saved. For example, 3 pages give start + 60.
        var originUpdateTime = System.currentTimeMillis()
        for (item in data) {
            // Pages after the first one without a source image are not saved
            if (TextUtils.isEmpty(item.sourcePath)) {
                break
            }
            val realmFileBean = realm.where(RealmFileBean::class.java).equalTo("id", item.id)
                .findFirst()
            originUpdateTime += 20L
            folder.updateTime = originUpdateTime
            if (realmFileBean != null) {
                realmFileBean.locationPoints = CommonToolUtils.getInstance().toJson(item.cropPoints)
                // A new filter image is rendered only when the item has no filter path yet.
                if (TextUtils.isEmpty(item.filterPath)) {
                    UnifyUtil.createFilterBitmap(
                        item,
                        this,
                        scannerSdk!!,
                        threadContext
                    )
                }
                val pictureDir = StoragePaths.getPictureDir()
                // Only old files under the picture directory are deleted before their paths are
                // replaced. Files elsewhere stay on disk.
                if (!realmFileBean.image.isNullOrEmpty() && realmFileBean.image
                        .startsWith(pictureDir)
                ) {
                    TempFileUtils.deleteFileSafely(realmFileBean.image)
                }
                realmFileBean.image = item.filterPath
                if (!realmFileBean.originalImage.isNullOrEmpty() && realmFileBean.originalImage
                        .startsWith(pictureDir)
                ) {
                    TempFileUtils.deleteFileSafely(realmFileBean.originalImage)
                }
                realmFileBean.originalImage = item.sourcePath
                if (!realmFileBean.cutOriginalImage.isNullOrEmpty() &&
                    realmFileBean.cutOriginalImage.startsWith(pictureDir)
                ) {
                    TempFileUtils.deleteFileSafely(realmFileBean.cutOriginalImage)
                }
                realmFileBean.cutOriginalImage = item.gaoqingPath
                realmFileBean.rotateDirection = item.degree
                realmFileBean.scale = item.scale
                realmFileBean.brightness = item.picEditFilterBean.brightness
                realmFileBean.contrast = item.picEditFilterBean.contrast
                realmFileBean.exposure = item.picEditFilterBean.exposure
                realmFileBean.type = item.picEditFilterBean.type
                realmFileBean.locationPoints = CommonToolUtils.getInstance().toJson(item.cropPoints)
                // first() needs the folder to hold at least one image already, or it throws. When
                // the updated file is first in the list, the cover takes its new image path.
                folder.coverImage = folder.images.first()?.image
                realm.insertOrUpdate(realmFileBean)
            } else {
                val realmFile = RealmFileBean()
                realmFile.id = UUID.randomUUID().toString()
                realmFile.title = mBinding.title.text.toString()
                realmFile.rotateDirection = item.degree
                realmFile.scale = item.scale
                realmFile.brightness = item.picEditFilterBean.brightness
                realmFile.contrast = item.picEditFilterBean.contrast
                realmFile.exposure = item.picEditFilterBean.exposure
                realmFile.type = item.picEditFilterBean.type
                realmFile.locationPoints = CommonToolUtils.getInstance().toJson(item.cropPoints)
                if (TextUtils.isEmpty(item.filterPath)) {
                    UnifyUtil.createFilterBitmap(
                        item,
                        this,
                        scannerSdk!!,
                        threadContext
                    )
                }
                realmFile.image = item.filterPath
                realmFile.originalImage = item.sourcePath
                realmFile.cutOriginalImage = item.gaoqingPath
                // The cover is read before the new file is added, so a newly added page never
                // becomes the cover here.
                folder.coverImage = folder.images.first()?.image
                folder.images.add(realmFile)
            }
        }
    }

    private fun showGaoQingFilterPopup() {
        if (filterPopup == null) {
            filterPopup = PicEditGaoQingFilterXpopup(this, functionId)
        }
        // The listener is set again on every show, because the popup instance is cached and
        // reused.
        filterPopup!!.listener = FilterSelectListener(this)
        // Every adapter entry must be a PicEditCropBean for this cast to succeed.
        val currentItem = adapter!!.data[mBinding.viewPager.currentItem] as PicEditCropBean
        filterPopup!!.setGaoqingPath(currentItem.gaoqingPath)
        filterPopup!!.updateSelection(currentItem.picEditFilterBean.type, true)
        // destroyOnDismiss(false) keeps the popup alive after dismissal, so the cached filterPopup
        // can be shown again.
        PopupFactory.BasicPopupBuilder(this)
            .destroyOnDismiss(false)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .enableDrag(true)
            .moveUpToKeyboard(true)
            .asCustom(filterPopup)
            .show()
    }

    private fun rotateCurrentImage(rotationDegrees: Int) {
        val currentItem = adapter!!.data[mBinding.viewPager.currentItem] as PicEditCropBean
        // The degree keeps adding up without wrapping. Four 90-degree turns give 360.
        currentItem.degree += rotationDegrees
        currentItem.isCropChange = true
        val filterBean = currentItem.picEditFilterBean
        filterBean.isChangeFilter = true
        // Only this step's rotation is passed, not the accumulated degree.
        currentItem.getGaoqingFilterBitmap(rotationDegrees)
        currentItem.filterBitmap = UnifyUtil.createFilterBitmap(currentItem, this, scannerSdk!!, threadContext)

        // The adapter and photo view are only touched on the UI thread.
        ThreadUtils.runOnUiThread {
            adapter!!.notifyItemChanged(mBinding.viewPager.currentItem)
            mBinding.photoView.setImageBitmap(currentItem.filterBitmap)
        }
    }

    // Routes the call through the click aspect, which runs the body via the closure
    @ClickTrace
    fun DiKcsnGHsXugotX8W4SL(i: Int) {
        val point = Factory.makeJP(clickJoinPointPart, this, this, Conversions.intObject(i))
        val handler = AspectHandler.aspectOf()
        val args = arrayOf<Any?>(this, Conversions.intObject(i), point)
        val proceedingPoint: ProceedingJoinPoint = ActivityIntClosure(args).linkClosureAndJoinPoint(69648)
        // The ClickTrace annotation is looked up by reflection once and then kept in
        // clickAnnotation for later calls.
        var annotation = clickAnnotation
        if (annotation == null) {
            annotation = PicEditMutipleNewActivity::class.java
                .getDeclaredMethod("DiKcsnGHsXugotX8W4SL", Int::class.javaPrimitiveType)
                .getAnnotation(ClickTrace::class.java)
            clickAnnotation = annotation
        }
        handler.aroundClick(proceedingPoint, annotation as ClickTrace)
    }

    /**
     * Hides the loading view, redraws the page at position and shows a freshly rendered filter
     * bitmap for that item.
     */
    fun refreshFilteredItem(position: Int) {
        hideLoadingView()
        adapter!!.notifyItemChanged(position)
        mBinding.photoView.setImageBitmap(
            UnifyUtil.createFilterBitmap(
                adapter!!.getItem(position) as PicEditCropBean,
                this,
                scannerSdk!!,
                threadContext
            )
        )
    }

    companion object {
        @JvmField
        var popupJoinPointPart: JoinPoint.StaticPart? = null

        @JvmField
        var clickJoinPointPart: JoinPoint.StaticPart? = null

        @JvmField
        var clickAnnotation: Annotation? = null
    }

}
