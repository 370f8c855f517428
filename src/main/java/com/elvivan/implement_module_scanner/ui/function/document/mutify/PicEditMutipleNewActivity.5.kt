package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.core.os.bundleOf
import app.animation.BitmapSaver
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditMutipleNewAdapter
import com.pelrofen.scanner.ScannerSDK
import dagger.hilt.android.AndroidEntryPoint
import ext.navigateActivityAndFinish
import storage.ScanStorage

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity :
    Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    private var batchRunning: Boolean = false
    private var adapter: PicEditMutipleNewAdapter? = null

    /**
     * ARouter fills these fields from the route extras with these exact keys.
     */
    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    @Autowired(name = "data")
    @JvmField
    var mSourceDatas: ArrayList<PicEditCropBean>? = null

    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null
    private val cropBeans = arrayListOf<PicEditCropBean>()
    private var threadContext = 0
    private var scannerSdk: ScannerSDK? = null
    private val filterItem = EditType.FILTER.funtionId

    // 保存了一个cropBean的列表，有几张图片path，就保存几个cropbean，cropbean保存裁切前图片和裁切后图片的地址
    // 遍历图片path，生成一个cropBean，cropBean的sourcePath为图片path
    // 添加结束后，再添加一个空的cropBean，用来占位
    private fun buildCropList(activity: PicEditMutipleNewActivity): Unit {
        // 适配前一页传过来的cropBeans
        if (activity.mSourceDatas != null) {
            // 为cropBean中的三张图片生成临时副本
            activity.cropBeans.clear()
            activity.mSourceDatas!!.forEachIndexed { index, pageBean ->
                val currentIndex = index + 1
                pageBean.sourcePath?.takeIf { it.isNotEmpty() }?.let { sourcePath ->
                    // 生成临时的源图片文件名
                    val tempSourceFile = ScanStorage.pictureDir +
                            index + "copySourceTemp-" + System.currentTimeMillis() +
                            ScanStorage.getFileExtension(sourcePath)
                    // 复制源图片副本到临时文件
                    val imageBitmap = BitmapFactory.decodeFile(pageBean.sourcePath)
                    // The copy is written first and sourcePath is then pointed at it, so the
                    // filter and HD copies below take their extension from this new path, which
                    // keeps the original extension.
                    BitmapSaver.save(imageBitmap, tempSourceFile)
                    pageBean.sourcePath = tempSourceFile
                }
                // 处理滤镜图片路径
                pageBean.filterPath?.takeIf { it.isNotEmpty() }?.let {
                    // 生成临时的滤镜图片文件名
                    val tempFilterFile = ScanStorage.pictureDir +
                            index + "copyFilterTemp-" + System.currentTimeMillis() +
                            ScanStorage.getFileExtension(pageBean.sourcePath)
                    // 复制滤镜图片副本到临时文件
                    val imageBitmap = BitmapFactory.decodeFile(pageBean.filterPath)
                    BitmapSaver.save(imageBitmap, tempFilterFile)
                    pageBean.filterPath = tempFilterFile
                    pageBean.filterBitmap = imageBitmap
                }
                // 处理高清图片路径
                pageBean.gaoqingPath?.takeIf { it.isNotEmpty() }?.let {
                    // 生成临时的高清图片文件名
                    val tempGqFile = ScanStorage.pictureDir +
                            index + "copyGaoqTemp-" + System.currentTimeMillis() +
                            ScanStorage.getFileExtension(pageBean.sourcePath)
                    // 复制高清图片副本到临时文件
                    val imageBitmap = BitmapFactory.decodeFile(pageBean.gaoqingPath)
                    BitmapSaver.save(imageBitmap, tempGqFile)
                    pageBean.gaoqingPath = tempGqFile
                }
                // The beans from mSourceDatas are changed in place and reused, so their paths now
                // point at the temporary copies.
                activity.cropBeans.add(pageBean)
                // Progress text is posted to the UI thread. currentIndex is 1-based, so the first
                // page shows 1.
                ThreadUtils.runOnUiThread {
                    showProgressText(activity, currentIndex)
                }
            }
            // 添加占位空PicEditCropBean
            activity.cropBeans.add(PicEditCropBean())
            ThreadUtils.runOnUiThread {
                onCropDone(activity)
            }
        } else {
            var currentIndex = 0
            // When mSourceDatas is null, mImagePaths must be set, or this throws.
            activity.mImagePaths!!.forEach {
                currentIndex++
                //生成裁切数据
                val pageBean = activity.createCropBean(it)
                activity.cropBeans.add(pageBean)
                ThreadUtils.runOnUiThread {
                    showAutoCropProgress(activity, currentIndex)
                }
            }
            // 添加占位空PicEditCropBean
            activity.cropBeans.add(PicEditCropBean())
            ThreadUtils.runOnUiThread {
                runDeferredRefresh(activity)
            }
        }
    }

    //显示裁切进度
    private fun showAutoCropProgress(activity: PicEditMutipleNewActivity, currentIndex: Int): Unit =
        showLoadingView("正在自动切边(${currentIndex}/${mImagePaths!!.size})", false)

    //加载完成后回调
    private fun onCropDone(activity: PicEditMutipleNewActivity) {
        activity.showPages()
    }

    //根据TYPE 确定不同的跳转
    private fun navigateToMain(type: Int) {
        var resultType = type
        // Word, PDF and Excel scans all go back to the main page as the document type.
        if (type == CameraExActivity.SCAN_WORD_FUNCTION || type == CameraExActivity.SCAN_PDF_FUNCTION ||
            type == CameraExActivity.SCAN_EXCEL_FUNCTION
        ) {
            resultType = CameraExActivity.SCAN_DOCUMENT_FUNCTION
        }
        val bundle = bundleOf(
            "type" to resultType,
            "currentId" to currentId
        )
        navigateActivityAndFinish(
            this@PicEditMutipleNewActivity,
            "/scanner/activity/MainActivity",
            bundle,
            true
        )
    }

    // 用适配器中的数据重建列表，并保持当前页
    private fun reloadCropList() {
        cropBeans.run {
            clear()
            addAll(adapter!!.data)
        }
        // The current page is read before setList and restored afterwards without animation, so
        // the user stays on the same page.
        val currentPosition = mBinding.viewPager.currentItem
        refreshPageCount()
        adapter!!.setList(cropBeans)
        mBinding.viewPager.setCurrentItem(currentPosition, false)
        hideLoadingView()
    }

    // 添加图片页面返回后，把新选择的图片追加到列表
    private fun onAddImagesResult(resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK. Cancelled or empty results are ignored.
        if (resultCode == -1 && data != null) {
            data.getStringArrayListExtra("imagePaths")?.let {
                appendImages(it)
            }
        }
    }

    // 删除一页后刷新列表，并跳到相邻的有效页
    private fun deletePage(position: Int) {
        // mImagePaths and cropBeans share indexes, so the same position is removed from both.
        mImagePaths?.removeAt(position)
        cropBeans.removeAt(position)
        refreshPageCount()
        adapter!!.setList(cropBeans)
        var targetPosition = position
        // Clamp to the last index. With two real pages plus the placeholder (size 3), deleting
        // position 1 leaves size 2 and target 1, which is the placeholder, so the pager shows 0.
        if (targetPosition > cropBeans.size - 1) {
            targetPosition = cropBeans.size - 1
        }
        // 最后一项是占位页，不停留在占位页上
        val pagePosition = if (targetPosition == cropBeans.size - 1 && cropBeans.size >= 2)
            // With only the placeholder left (size 1), it stays at 0.
            cropBeans.size - 2 else targetPosition
        mBinding.viewPager.setCurrentItem(pagePosition, false)
        finishWithResult()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        onFunctionClick(position)
    }

    // 动画进度同步到进度控件
    private fun onProgressAnimationUpdate(animation: ValueAnimator) {
        // The cast requires a float animator. An int animator would throw here.
        val progress = animation.animatedValue as Float
        mBinding.progressView.progress = progress
    }

    // 编辑完成后刷新列表，保持并重新选中当前页
    private fun refreshAfterEdit() {
        hideLoadingView()
        val currentPosition = mBinding.viewPager.currentItem
        refreshPageCount()
        adapter!!.setList(cropBeans)
        mBinding.viewPager.setCurrentItem(currentPosition, false)
        selectPage(currentPosition)
    }

    // 返回结果后在后台线程导入图片
    private fun onImportResult(activity: PicEditMutipleNewActivity, resultCode: Int, data: Intent?) {
        if (resultCode == -1 && data != null) {
            // The loading view is shown before the import starts on a background executor.
            activity.showLoadingView("")
            ThreadUtils.ond8GILMqGy4IXLRcFWM().execute {
                importImages(data, activity)
            }
        }
    }
}
