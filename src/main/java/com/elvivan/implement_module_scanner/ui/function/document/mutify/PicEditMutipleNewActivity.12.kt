package com.elvivan.implement_module_scanner.ui.function.document.mutify

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditFunctionMutiAdapter
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.pelrofen.scanner.ScannerSDK
import converter.DataConverter
import dagger.hilt.android.AndroidEntryPoint
import imaging.generateFilterImage
import navigation.navigateActivityAndFinish
import realmdb.executeRealmTransaction
import realmdb.prepareFolder
import java.util.UUID

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity :
    Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    private var scannerSdk: ScannerSDK? = null

    @Autowired(name = "folderId")
    @JvmField
    var folderId: String? = ""

    val tag: String = PicEditMutipleNewActivity::class.java.simpleName

    private val adapter by lazy { PicEditFunctionMutiAdapter() }

    private var detectResult = 0

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {}

    var runnable: Runnable = Runnable { }

    /**
     * Builds one folder with a page per crop entry in list order, then persists it and opens the
     * main screen on it.
     */
    fun saveAsFolder(data: List<PicEditCropBean>, folderType: Int) {

        val bean = RealmFoldBean().apply {
            id = UUID.randomUUID().toString()
            title = mBinding.title.text.toString()
            isFolder = false
            this.folderType = folderType
            // Inside apply, a bare folderId would refer to the folder bean's own field, so the
            // activity's routed value is reached through the qualified this.
            val targetFolderId = this@PicEditMutipleNewActivity.folderId
            if (!targetFolderId.isNullOrEmpty()) {
                this.folderId = targetFolderId
            }
        }

        data.forEachIndexed { index, it ->
            val imageBean = RealmFileBean().apply {
                // This overwrites the id on the caller's crop bean, so the crop bean and the
                // stored page share one fresh id.
                it.id = UUID.randomUUID().toString()
                id = it.id
                title = mBinding.title.text.toString()
                rotateDirection = it.degree
                scale = it.scale
                brightness = it.picEditFilterBean.brightness
                contrast = it.picEditFilterBean.contrast
                exposure = it.picEditFilterBean.exposure
                type = it.picEditFilterBean.type
                locationPoints = DataConverter.getInstance().convert(it.cropPoints)
                // Produce the filtered image if none exists yet
                if (it.filterPath.isNullOrEmpty()) {
                    // scannerSdk must already be set whenever a page still lacks a filtered image,
                    // or the !! throws.
                    generateFilterImage(
                        it,
                        ActivityUtils.getTopActivity(),
                        scannerSdk!!,
                        detectResult
                    )
                }
                // This is read after the generation step, so any path that step sets is stored.
                image = it.filterPath
                originalImage = it.sourcePath
                cutOriginalImage = it.gaoqingPath

            }

            bean.images.add(imageBean)
        }

        // first() throws when data is empty, so callers must pass at least one page; the cover is
        // the first page's image.
        bean.coverImage = bean.images.first()?.image

        // Persist the folder with its pages, then return to the main screen
        executeRealmTransaction( {
            prepareFolder(
                mBinding.title.text.toString(),
                bean,
                it,
            )
            it.GuKngMnhc8IKRMddstti(bean)
        },{
            hideLoadingView()
            navigateActivityAndFinish(
                this, "/scanner/activity/MainActivity", bundleOf(
                    "type" to folderType,
                    "currentId" to bean.id,
                ), true
            )
        })


    }

    fun bindLifecycleOwner(): LifecycleOwner = this

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun isRegisterEventBus(): Boolean = true

}
