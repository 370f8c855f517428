package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup
import com.pelrofen.scanner.ScannerSDK
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
@AndroidEntryPoint
class PicEditMutipleNewActivity : Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {
    /**
     * Deferred so layoutInflater is only read once the activity has a window; reading it during
     * construction would fail.
     */
    private val bindingLazy = lazy { ActivityMutipleEditBinding.inflate(layoutInflater) }

    private val cropBeans = ArrayList<PicEditCropBean>()

    @Autowired(name = "data")
    @JvmField
    var mSourceDatas: ArrayList<PicEditCropBean>? = null

    /**
     * -1 means the caller supplied no index.
     */
    @Autowired(name = "index")
    @JvmField
    var mIndex: Int = -1

    private var adapter: PicEditMutipleNewAdapter? = null

    private var gaoQingFilterPopup: PicEditGaoQingFilterXpopup? = null

    /**
     * Falls back to document scanning when the caller passes no function id.
     */
    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId: Int = CameraExActivity.SCAN_DOCUMENT_FUNCTION

    private var changed = false

    // 获取ScannerSDK实例 (ScannerSDK instance)
    var scannerSdk: ScannerSDK? = null

    @Autowired(name = "folderId")
    @JvmField
    var folderId: String? = ""

    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null

    private var isEditing = false

    @Autowired(name = "writeFlag")
    @JvmField
    var writeFlag: Boolean = false

    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    @Autowired(name = "addPaths")
    @JvmField
    var addPaths: ArrayList<String>? = null

    private var animator: ValueAnimator? = null
    private val folderName: String = ""

    private var MODE_NONE = 0x0000

    private var functionTitles = ArrayList<Int>()

    private var batchRunning = false
    private var batchMode = false

    private val filterItem = 0

    private val cropItem = 0
    private val fourthFunctionId = 0

    private val minSize = 1
    private var pendingIndexes = ArrayList<Int>()
    private val cropFunctionId = 0
    private val fifthFunctionId = 0
    private val sixthFunctionId = 0
    private var checkedPositions = ArrayList<Int>()
    private val maxSize = 200

    private var changeToWordPopup: ChangeToWordXpopup? = null

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {}

    /**
     * A posted task may run after the activity has closed, so it does nothing once finishing or
     * destroyed.
     */
    private var delayedTask: Runnable = Runnable {
        if (isFinishing || isDestroyed) {
            return@Runnable
        }
    }

    private var achievePopupLock = 0

    /**
     * Same guard as delayedTask.
     */
    private var pendingTask: Runnable = Runnable {
        if (isFinishing || isDestroyed) {
            return@Runnable
        }
    }
}
