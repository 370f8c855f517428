package com.elvivan.implement_module_scanner.ui.function.cardscan

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PatchWorkActivity")
class LicenseResultActivity :
    BaseBindingActivity<ActivityLicenseResultBinding>(ActivityLicenseResultBinding::inflate) {

    /**
     * The selector is resolved on first use, not when the activity is constructed.
     */
    private val cardTypeSelector by lazy {
        ScannerSdkFactory.instance<CardTypeSelector>()
    }

    /**
     * 类型
     */
    @JvmField
    @Autowired(name = "type")
    var mCameraType = 0

    @JvmField
    @Autowired(name = "currentId")
    var mCurrentId: String? = null

    @JvmField
    @Autowired(name = "data")
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    /**
     * 资源图片的路径数组, ArrayList<String>
     */
    @JvmField
    @Autowired(name = "images")
    var mImagePaths: ArrayList<String>? = null

    /**
     * -1 lies below every valid list index.
     */
    private var pageIndex = -1
    /**
     * A fresh random UUID is made for each activity instance, so no two instances share this
     * value.
     */
    private val threadContext = UUID.randomUUID().toString()
    /**
     * 重命名弹窗
     */
    private var renameFolderPopup: RenameFolderXPopup? = null

    /**
     * The popup is built only on first access, and its listener keeps a reference to this
     * activity.
     */
    private val filterPopup by lazy {
        CardFilterXpopup(this).apply {
            setListener(FilterSelectListener(this@LicenseResultActivity))
        }
    }
    private var filePath: String? = null
    private var currentText = ""

    companion object {
        const val CARD_TYPE_ONE = 1
        const val CARD_TYPE_TWO = 2
        const val CARD_TYPE_THREE = 3
        const val CARD_TYPE_FOUR = 4

        val cameraTypes = listOf(
            R.string.single_card,
            R.string.id_card,
            R.string.reg_book,
            R.string.reg_book_double,
            R.string.business_license,
            R.string.pass_port,
            R.string.driver_license,
            R.string.driving_license,
            R.string.double_cards
        )


    }
}
