package com.elvivan.implement_module_scanner.ui.function.cardscan

import android.graphics.BitmapFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import io.realm.kotlin.where
import app.realm.RealmOutFileUtils
import utils.BitmapUtils
import files.FileUtils
import utils.SD_PICTUERS_PATH
import utils.getFileName
import java.util.UUID

@Route(path = "/scanner/fragment/PatchWorkActivity")
@AndroidEntryPoint
class LicenseResultActivity : Hilt_LicenseResultActivity<ActivityLicenseResultBinding>() {

    lateinit var autoSource: String
    @Autowired(name = "currentId")
    @JvmField
    var mCurrentId: String? = null

    /**
     * Updates the record matching each bean's id or creates a new one under the folder mCurrentId
     * names, then sets the folder's cover and numbered title. The records are managed Realm
     * objects, so the caller must be inside a write transaction.
     */
    private fun saveImagesToRealm(data: List<PicEditCropBean>, realm: Realm) {
        val mCurrentFold = realm.where<RealmFoldBean>()
            .equalTo("id", mCurrentId).findFirst()
        mCurrentFold?.updateTime = System.currentTimeMillis()
        data.forEachIndexed {i, bean->
            var picFile = realm.where(RealmFileBean::class.java)
                .equalTo("id", bean.id).findFirst()
            // A bean whose id is already stored updates that record in place. Any path left empty
            // keeps its old file and field.
            if (picFile != null) {
                picFile.title = mBinding.title.text.toString()
                if(!bean.sourcePath.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.originalImage)
                    // The name joins the index, a prefix, the current millis and the source file
                    // name, for example "0copySourceTemp-<millis>a.jpg". The index keeps beans
                    // handled in the same millisecond apart. The old copy is deleted first because
                    // this field is about to point at the new one.
                    picFile.originalImage = SD_PICTUERS_PATH +i+"copySourceTemp-"+System.currentTimeMillis()+getFileName(bean.sourcePath)
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourcePath),picFile.originalImage)
                }
                if(!bean.sourceFilterPath.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.sourceFilterPath)
                    picFile.sourceFilterPath = SD_PICTUERS_PATH +i+"copySourceFilterTemp-"+System.currentTimeMillis()+getFileName(bean.sourceFilterPath)
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourceFilterPath),picFile.sourceFilterPath)
                }
                if(!bean.gaoqingPath.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.cutOriginalImage)
                    picFile.cutOriginalImage = SD_PICTUERS_PATH +i+"copyGaoqingTemp-"+System.currentTimeMillis()+getFileName(bean.gaoqingPath)
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.gaoqingPath),picFile.cutOriginalImage)
                }
                if(!bean.sourceTwo.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.sourceTwo)
                    picFile.sourceTwo = SD_PICTUERS_PATH +i+"copySourceTwoTemp-"+System.currentTimeMillis()+getFileName(bean.sourceTwo)
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourceTwo),picFile.sourceTwo)
                }
                if(!bean.sourceTwoFilterPath.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.sourceTwoFilterPath)
                    picFile.sourceTwoFilterPath = SD_PICTUERS_PATH +i+"copySourceTwoFilterTemp-"+System.currentTimeMillis()+getFileName(bean.sourceTwoFilterPath)
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourceTwoFilterPath),picFile.sourceTwoFilterPath)
                }
                if(!bean.gaoqingTwoPath.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.cutOriginalTwoImage)
                    picFile.cutOriginalTwoImage = SD_PICTUERS_PATH +i+"copyGaoqingTwoTemp-"+System.currentTimeMillis()+getFileName(bean.gaoqingTwoPath)
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.gaoqingTwoPath),picFile.cutOriginalTwoImage)
                }
                if(!bean.filterPath.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.image)
                    picFile.image = SD_PICTUERS_PATH +i+"copyImgTemp-"+System.currentTimeMillis()+getFileName(bean.filterPath)
                    // After the loop, autoSource holds the image path of the last bean that had a
                    // filterPath. Since it is lateinit, reading it before any such bean throws.
                    autoSource = picFile.image
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.filterPath),picFile.image)
                }
                // The type is overwritten on every call, even when no path changed.
                picFile.type = bean.picEditFilterBean.type
                realm.copyToRealmOrUpdate(picFile)
            }
            else{
                var mRealmFileBean = RealmFileBean().apply {
                        // New records get a random id rather than bean.id. They are linked only
                        // through the folder's images and reach Realm when the folder is saved.
                        this.id = UUID.randomUUID().toString()
                        this.title = mBinding.title.text.toString()
                        if(!bean.sourcePath.isNullOrEmpty()){
                            // On a fresh record, this deletes whatever default value the field
                            // holds.
                            FileUtils.deleteFileSafely(this.originalImage)
                            this.originalImage = SD_PICTUERS_PATH +i+"copySourceTemp-"+System.currentTimeMillis()+getFileName(bean.sourcePath)
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourcePath),this.originalImage)
                        }
                        if(!bean.sourceFilterPath.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.sourceFilterPath)
                            this.sourceFilterPath = SD_PICTUERS_PATH +i+"copySourceFilterTemp-"+System.currentTimeMillis()+getFileName(bean.sourceFilterPath)
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourceFilterPath),this.sourceFilterPath)
                        }
                        if(!bean.gaoqingPath.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.cutOriginalImage)
                            this.cutOriginalImage = SD_PICTUERS_PATH +i+"copyGaoqingTemp-"+System.currentTimeMillis()+getFileName(bean.gaoqingPath)
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.gaoqingPath),this.cutOriginalImage)
                        }
                        if(!bean.sourceTwo.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.sourceTwo)
                            this.sourceTwo = SD_PICTUERS_PATH +i+"copySourceTwoTemp-"+System.currentTimeMillis()+getFileName(bean.sourceTwo)
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourceTwo),this.sourceTwo)
                        }
                        if(!bean.sourceTwoFilterPath.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.sourceTwoFilterPath)
                            this.sourceTwoFilterPath = SD_PICTUERS_PATH +i+"copySourceTwoFilterTemp-"+System.currentTimeMillis()+getFileName(bean.sourceTwoFilterPath)
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourceTwoFilterPath),this.sourceTwoFilterPath)
                        }
                        if(!bean.gaoqingTwoPath.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.cutOriginalTwoImage)
                            this.cutOriginalTwoImage = SD_PICTUERS_PATH +i+"copyGaoqingTwoTemp-"+System.currentTimeMillis()+getFileName(bean.gaoqingTwoPath)
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.gaoqingTwoPath),this.cutOriginalTwoImage)
                        }
                        if(!bean.filterPath.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.image)
                            this.image = SD_PICTUERS_PATH +i+"copyImgTemp-"+System.currentTimeMillis()+getFileName(bean.filterPath)
                            autoSource = this.image
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.filterPath),this.image)
                        }

                        this.type = bean.picEditFilterBean.type
                }
                mCurrentFold?.images?.add(mRealmFileBean)
            }

        }
        mCurrentFold?.apply {
            // The cover is the image of the folder's last record, which is a newly created record
            // when one was added. If the folder has no records, last() throws.
            this.coverImage = this.images.last()?.image
        }

        // Numbering is applied to the base title, cut at the first "(". For example, "ID Card(2)"
        // becomes "ID Card".
        val end = mBinding.title.text.toString().indexOf("(")
        // 截取从开头到括号之间的部分
        var title =  if( end == -1) mBinding.title.text.toString() else mBinding.title.text.toString().substring(0, end)

        RealmOutFileUtils.queryFolds("title",title,realm,object : RealmOutFileUtils.OnQueryFoldsListener{
            override fun onQueryComplete(foldList: MutableList<RealmFoldBean>?) {
                // Other folders with the same base title make the current one numbered
                val sameTitleCount = foldList?.count { it.id != mCurrentFold?.id } ?: 0
                mCurrentFold?.title = if (sameTitleCount == 0) title else "$title($sameTitleCount)"
            }
        })
        // Throws NullPointerException when no folder matches mCurrentId, including when mCurrentId
        // is null. By then the image files have already been copied and the existing records
        // changed.
        realm.insertOrUpdate(mCurrentFold!!)
    }
    
}
