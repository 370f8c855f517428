package com.elvivan.implement_module_scanner.ui.function.cardscan

import android.graphics.BitmapFactory
import animation.getFilterPath
import app.brivetec.LogHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import dagger.hilt.android.AndroidEntryPoint
import ui.extensions.setVisible

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PatchWorkActivity")
class LicenseResultActivity : BaseVBActivity<ActivityLicenseResultBinding>() {

    private var renameFolderPopup: RenameFolderXPopup? = null

    /**
     * 证件识别数据
     */
    @Autowired(name = "data")
    @JvmField
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    /**
     * 证件类型
     */
    @Autowired(name = "type")
    @JvmField
    var mCameraType = 0

    /**
     * 支持的证件类型
     */
    companion object {
        const val CARD_TYPE_ONE = 1

        const val CARD_TYPE_TWO = 2

        const val CARD_TYPE_THREE = 3

        const val CARD_TYPE_FOUR = 4

    }

    /**
     * 显示对应类型的照片
     */
    private fun showResultByCameraType() {
        // mEditCropBeans must be non-null and hold at least one bean, or the !! and [0] throw.
        // Only the first bean is ever read. A type outside 0..8 matches no branch, so nothing is
        // shown and loading stays visible.
        when (mCameraType) {
            // Single-image types hide loading and draw at once, with no check on the bean's paths.
            0 -> {
                hideLoadingView()
                updateLoadingState(0)
                mBinding.groupSingle.setVisible(true)
                // decodeFile returns null for a missing or unreadable file, which leaves the image
                // view empty rather than failing.
                mBinding.imgSignle.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0])))

            }
            1 -> {
                val path = mEditCropBeans!![0].gaoqingPath
                val backPath = mEditCropBeans!![0].gaoqingTwoPath
                // Loading is hidden only once both the front and back paths are set. With one side
                // missing, the loading view stays up while the side that exists is still drawn
                // below.
                if (!path.isNullOrEmpty() && !backPath.isNullOrEmpty()) {
                    hideLoadingView()
                    // Setting isNeedClear from -1 to 0 before logging means the message is logged
                    // only once per bean, even if this method runs again.
                    if (mEditCropBeans!![0].isNeedClear == -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        LogHelper.logMessage("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    }
                }
                // Front and back are checked separately, so each side appears as soon as its own
                // path is set. updateLoadingState gets 0 for the front and 1 for the back.
                if (!path.isNullOrEmpty()) {
                    updateLoadingState(0)
                    mBinding.groupIdCardFront.setVisible(true)
                    // The side argument 1 pairs with the front group and 2 with the back group.
                    // The single-image types call getFilterPath without it.
                    mBinding.imgIdCardFront.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0], 1)))
                }
                if (!backPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    mBinding.groupIdCardBack.setVisible(true)
                    mBinding.imgIdCardBack.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0], 2)))
                }
            }
            2 -> {
                hideLoadingView()
                updateLoadingState(0)
                mBinding.groupBooklet.setVisible(true)
                mBinding.imgBooklet.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0])))

            }
            3 -> {
                val path = mEditCropBeans!![0].gaoqingPath
                val backPath = mEditCropBeans!![0].gaoqingTwoPath
                if (!path.isNullOrEmpty() && !backPath.isNullOrEmpty()) {
                    hideLoadingView()
                    if (mEditCropBeans!![0].isNeedClear == -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        LogHelper.logMessage("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    }
                }
                if (!path.isNullOrEmpty()) {
                    updateLoadingState(0)
                    mBinding.groupBookletDoubleFront.setVisible(true)
                    mBinding.imgBookletFront.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0], 1)))
                }
                if (!backPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    mBinding.groupBookletDoubleBack.setVisible(true)
                    mBinding.imgBookletDoubleBack.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0], 2)))
                }
            }
            4 -> {
                hideLoadingView()
                updateLoadingState(0)
                mBinding.groupBusiness.setVisible(true)
                mBinding.imgBusiness.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0])))

            }
            5 -> {
                hideLoadingView()
                updateLoadingState(0)
                mBinding.groupPassport.setVisible(true)
                mBinding.imgPassport.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0])))

            }
            6 -> {
                hideLoadingView()
                updateLoadingState(0)
                mBinding.groupDriver.setVisible(true)
                mBinding.imgDriverCard.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0])))
            }
            7 -> {
                val path = mEditCropBeans!![0].gaoqingPath
                val backPath = mEditCropBeans!![0].gaoqingTwoPath
                if (!path.isNullOrEmpty() && !backPath.isNullOrEmpty()) {
                    hideLoadingView()
                    if (mEditCropBeans!![0].isNeedClear == -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        LogHelper.logMessage("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    }
                }
                if (!path.isNullOrEmpty()) {
                    updateLoadingState(0)
                    mBinding.groupDrivingDoubleFront.setVisible(true)
                    mBinding.imgDrivingDoubleFront.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0], 1)))
                }
                if (!backPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    mBinding.groupDrivingDoubleBack.setVisible(true)
                    mBinding.imgDrivingDoubleBack.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0], 2)))
                }

            }
            8 -> {
                val path = mEditCropBeans!![0].gaoqingPath
                val backPath = mEditCropBeans!![0].gaoqingTwoPath
                if (!path.isNullOrEmpty() && !backPath.isNullOrEmpty()) {
                    hideLoadingView()
                    if (mEditCropBeans!![0].isNeedClear == -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        LogHelper.logMessage("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    }
                }
                if (!path.isNullOrEmpty()) {
                    updateLoadingState(0)
                    mBinding.groupDoublecardFront.setVisible(true)
                    mBinding.imgDoublecardFront.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0], 1)))
                }
                if (!backPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    mBinding.groupDoublecardBack.setVisible(true)
                    mBinding.imgDoublecardBack.setImageBitmap(BitmapFactory.decodeFile(getFilterPath(mEditCropBeans!![0], 2)))
                }
            }
        }
    }

}
