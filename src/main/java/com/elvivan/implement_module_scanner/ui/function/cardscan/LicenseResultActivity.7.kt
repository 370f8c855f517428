package com.elvivan.implement_module_scanner.ui.function.cardscan

import kotlin.jvm.internal.Ref
import app.core.ext.navigateActivityAndFinish
import app.realm.RealmOutFileUtils
import report.CustomEventReporter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import android.view.View
import ui.extensions.applyVisibility

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm
import io.realm.kotlin.where
import java.util.UUID

import org.aspectj.lang.JoinPoint

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PatchWorkActivity")
class LicenseResultActivity : BaseActivity<ActivityLicenseResultBinding>() {

    /**
     * Stays 0 unless "type" is injected, and it is saved as the folder's cardType.
     */
    @Autowired(name = "type")
    @JvmField
    var mCameraType = 0

    @Autowired(name = "currentId")
    @JvmField
    var mCurrentId: String? = null

    lateinit var autoSource: String


    companion object {

        /**
         * 剪裁集合类型获取
         * */
        @JvmStatic
        val typeList: List<Int> = arrayListOf()

        /**
         * 加载双面证件时第二张卡片加载显示
         */
        @JvmStatic
        private fun LicenseResultActivity.showLoadingCard(){
            mBinding.run {

                loadingSecond.applyVisibility(true)

                // Pins the loading view to all four edges of the back image so it covers that card
                // while it loads.
                var layoutParams = loadingSecond.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = imgDoublecardBack.id
                layoutParams.rightToRight = imgDoublecardBack.id
                layoutParams.topToTop = imgDoublecardBack.id
                layoutParams.bottomToBottom = imgDoublecardBack.id
                loadingSecond.layoutParams = layoutParams

                Glide.with(this@showLoadingCard)
                    .load(com.elvivan.module.res.R.mipmap.card_loading_pic)
                    .into(imgSecondLoading)
            }
        }

        /**
         * 保存数据到Realm数据库
         * @param picEditCropBeans 卡证编辑精确剪裁集合
         * @param realm 操作数据库管理对象
         * */
        @JvmStatic
        private fun LicenseResultActivity.saveCardToRealm(
            picEditCropBeans: List<PicEditCropBean>,
            realm: Realm
        ) {
            mBinding.run {

                // The folder is held in a Ref so FoldTitleCounterRef gets the same holder as this
                // method and works on the same element.
                var ml = Ref.ObjectRef<RealmFoldBean>()

                if(mCurrentId.isNullOrEmpty()) {//mCurrentId为空时增加

                    val realmFoldBean = RealmFoldBean()

                    realmFoldBean.id = UUID.randomUUID().toString()
                    realmFoldBean.title = title.text.toString()

                    realmFoldBean.folderType = 9 //9为证件文件夹
                    realmFoldBean.cardType = mCameraType

                    // With the new id stored, a later save in this activity takes the else branch
                    // and looks up this id.
                    mCurrentId = realmFoldBean.id

                    ml.element = realmFoldBean

                }else{//不为空时修改
                    realm.where<RealmFoldBean>()
                        .DtXIIoFIdKDTuhtt77uK("id",mCurrentId)
                        .nFFhWXHhhSgK8FHun7Dn().let {
                            if(it == null){

                                val realmFoldBean = RealmFoldBean()

                                // A record that is missing is rebuilt under the same id, so the id
                                // passed in stays valid.
                                realmFoldBean.id = mCurrentId

                                realmFoldBean.title = title.text.toString()

                                realmFoldBean.folderType = 9 //9为证件文件夹
                                realmFoldBean.cardType = mCameraType

                                ml.element =  realmFoldBean

                            }else{
                                it.title = title.text.toString()

                                ml.element = realm.wsyJcMSthLRsysgHqu4W(it)
                            }
                        }
                }

                // Each crop becomes one RealmFileBean with a fresh UUID, and every file takes the
                // current title text.
                for (i in picEditCropBeans.indices) {

                    if (picEditCropBeans[i].sourcePath.isNullOrEmpty()) {//原图路径为空

                        // Stops at the first crop with no source path, so later crops are skipped
                        // even if they have paths.
                        break

                    } else {

                        val realmFile = RealmFileBean()

                        realmFile.id = UUID.randomUUID().toString()

                        realmFile.title = title.text.toString()

                        realmFile.originalImage = picEditCropBeans[i].sourcePath //正面原图

                        realmFile.cutOriginalImage = picEditCropBeans[i].gaoqingPath //正面高清图

                        realmFile.sourceFilterPath = picEditCropBeans[i].sourceFilterPath //正面缩小过的路径，数据库要

                        realmFile.sourceTwo = picEditCropBeans[i].sourceTwo //反面原图

                        realmFile.cutOriginalTwoImage = picEditCropBeans[i].gaoqingTwoPath //反面高清图

                        realmFile.sourceTwoFilterPath = picEditCropBeans[i].sourceTwoFilterPath //反面缩小过的路径，数据库要

                        realmFile.image = picEditCropBeans[i].filterPath //正面剪裁滤镜之后的图

                        // After the loop this holds the filter path of the last saved crop. If
                        // nothing was saved it is never assigned, and reading it throws
                        // UninitializedPropertyAccessException.
                        autoSource = picEditCropBeans[i].filterPath

                        realmFile.type = picEditCropBeans[i].picEditFilterBean.type //滤镜模式

                        // If images is null, the file is dropped without any error.
                        ml.element?.images?.add(realmFile)

                    }

                }

                ml.element?.run {

                    // last() throws NoSuchElementException when images is empty, for example when
                    // the first crop had no source path on a new folder.
                    coverImage = ml.element?.images?.last()?.image
                }

                //check for大文件名存在 (1)
                val end = title.text.toString().indexOf("(")

                // Kept in a Ref for the same reason, so it can be passed to FoldTitleCounterRef.
                val strTitle = Ref.ObjectRef<String>()

                // Only the text before the first "(" is used as the title to look up. "Card(2)"
                // gives "Card", and a title without "(" is used whole.
                strTitle.element = if (end == -1) {
                    title.text.toString()
                } else {  //存在
                    title.text.toString().substring(0, end)
                }

                //查询同标题的文件夹
                RealmOutFileUtils.queryFolds("title", strTitle.element, realm, FoldTitleCounterRef(ml, strTitle))

                // Every branch above sets ml.element, so it is not null here.
                realm.GuKngMnhc8IKRMddstti(ml.element!!)

            }
        }

        @JvmStatic
        private fun LicenseResultActivity.handleClickAspect(v: View, jp: JoinPoint) {
            // The base click handling runs before the view-specific action.
            superOnClick(v)
            when (v.id) {
                R.id.iv_back -> onBackPressed()//返回

                R.id.complite -> {//保存剪裁

                    CustomEventReporter
                        .initAndRegisterPush(this, SaveCropsAction(this))
                }

                R.id.toImage -> {//图片格式

                    CustomEventReporter
                        .initAndRegisterPush(this, ExportModeAction3(this))
                }

                R.id.toPdf -> {//pdf格式

                    CustomEventReporter
                        .initAndRegisterPush(this, ExportModeAction2(this))
                }

                R.id.toWrod -> {//word格式

                    CustomEventReporter
                        .initAndRegisterPush(this, ExportModeAction1(this))
                }

                R.id.toFilter -> {//滤镜

                    openFilter()
                }

                // Passes no editPosi, unlike the front and back retakes below, which pass 0 and 1.
                R.id.img_driver_close, R.id.img_driver_card, R.id.img_passport_close, R.id.img_passport, R.id.img_business_close, R.id.img_business, R.id.img_booklet_close, R.id.img_booklet, R.id.img_single_close, R.id.img_signle -> {//重拍正面

                    navigateActivityAndFinish(
                        "/scanner/activity/SimpleCameraExActivity",
                        bundleOf(
                            "mFunctionId" to CameraExActivity.IDENTIFY_FUNCTION,
                            "subId" to mCameraType
                        )
                    )
                }

                R.id.img_doublecard_back_close, R.id.img_doublecard_back, R.id.img_drivingback_close, R.id.img_driving_back, R.id.img_bookletback_close, R.id.img_booklet_back, R.id.img_idback_close, R.id.img_idCard_back -> {//重拍反面

                    // editPosi 1 marks the back side for the retake.
                    navigateActivityAndFinish(
                        "/scanner/activity/SimpleCameraExActivity",
                        bundleOf(
                            "mFunctionId" to CameraExActivity.IDENTIFY_FUNCTION,
                            "subId" to mCameraType,
                            "editPosi" to 1
                        )
                    )
                }

                R.id.img_doublecard_front_close, R.id.img_doublecard_front, R.id.img_drivingfront_close, R.id.img_driving_front, R.id.img_bookletfront_close, R.id.img_booklet_front, R.id.img_idfront_close, R.id.img_idCard_front -> {//重拍正面

                    // editPosi 0 marks the front side for the retake.
                    navigateActivityAndFinish(
                        "/scanner/activity/SimpleCameraExActivity",
                        bundleOf(
                            "mFunctionId" to CameraExActivity.IDENTIFY_FUNCTION,
                            "subId" to mCameraType,
                            "editPosi" to 0
                        )
                    )
                }

            }

        }
    }
}
