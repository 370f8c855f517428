/*
 * Shows the result of a photo count: a preview image with boxes drawn over it, a total, and a
 * sensitivity slider that hides detections whose score is too low. With no foldId, it sizes the
 * preview, uploads the local image and passes the returned URL and the chosen material's model
 * type to the presenter; onTaskSelected, the TaskListener callback, then receives the detections
 * as JSON, stores them in countResults and refreshes the view. With a foldId, it copies that fold
 * out of Realm and restores the slider level, the material name, the detections and the manual
 * boxes from the fold's first image. Detections are kept in countResults and manual boxes in
 * countView's new list, and the total shown is the filtered detections plus the manual boxes.
 * Saving writes both lists, plus the slider level, to a new fold or back into the existing one.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import aspect.annotation.ClickTrace
import app.animation.BitmapUtils
import app.animation.MyXPopupUtils
import app.animation.ScanSettings
import app.brivetec.RealmCallback
import app.brivetec.WordFileRepository
import app.brivetec.SuccessListener
import app.brivetec.LogHelper.logMessage
import app.coupon.ImageUploader
import app.core.ext.getContextDimensionPixelSize
import app.core.ext.launchActivityForResult
import app.core.ext.navigateActivity
import app.core.ext.navigateActivityAndFinish
import app.scan.tools.StoragePaths
import json.JsonUtil
import utils.TimeUtils
import ui.extensions.setGone
import ui.extensions.setVisible
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityScanCountresultBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.SmartCountFragment
import com.elvivan.implement_module_scanner.utils.leohelp.FileSaveListener
import com.elvivan.implement_module_scanner.widget.dialog.SelectCountObjXpopup
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.bean.CountResult
import com.elvivan.module.bean.LocationiInfo
import com.elvivan.module.bean.Material
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reached by route path, and the imagePath and foldId extras choose between the fresh-capture flow
 * and the saved-record flow.
 */
@Route(path = "/scanner/activity/CountResultActivity")
@AndroidEntryPoint
class CountResultActivity :
    Hilt_CountResultActivity<ActivityScanCountresultBinding, SelectCallbacks.TaskListener, CountPresenter>(),
    SelectCallbacks.TaskListener {

    /**
     * Local image file. It is decoded for the preview, uploaded for recognition and stored as both
     * the fold cover and the photo image. In the saved-record flow it is replaced by the stored
     * image path.
     */
    @Autowired(name = "imagePath")
    @JvmField
    var mImagePath: String? = null

    /**
     * Null or empty means a fresh capture, and saving then creates a new fold. Otherwise it is the
     * id of the RealmFoldBean to reopen and to overwrite on save.
     */
    @Autowired(name = "foldId")
    @JvmField
    var foldId: String? = null

    /**
     * Unmanaged copy of the reopened fold. It is set inside the Realm transaction and read
     * afterwards in the success listener, for example for updateTime.
     */
    var foldBean: RealmFoldBean? = null
    /**
     * The fold's first image, whose contentStr, countPoints and newPoints hold everything needed
     * to rebuild the screen.
     */
    var fileBean: RealmFileBean? = null

    /**
     * Built lazily, on first show. Choosing a material updates the shared
     * SmartCountFragment.material, materialName and the saved selection in ScanSettings, and then
     * runs recognition again.
     */
    private val selectCountPopup: SelectCountObjXpopup by lazy {
        SelectCountObjXpopup(
            this@CountResultActivity,
            this@CountResultActivity
        ).apply {
            setListener(object : SelectCountObjXpopup.OnMaterialSelectListener {
                override fun onMaterialSelected(material: Material?) {
                    SmartCountFragment.material=material
                    materialName = SmartCountFragment.material?.name
                    ScanSettings.selectCountBean = JsonUtil.toJson(material)
                    // 用户选择了新物品，重新带着url走
                    showLoadingView("识别中")
                    // Reuses resultUrl from the earlier upload, so switching material does not
                    // upload the image again. The chosen material must have a non-null model type.
                    mPresenter.onPathsChosen(
                        resultUrl,
                        SmartCountFragment.material?.getModelType()!!
                    )
                }

            })
        }
    }

    /**
     * Help dialog for the sensitivity slider. Its single button only dismisses it.
     */
    private val smartMsgPopup: SmartMsgXPopup by lazy {
        SmartMsgXPopup(this@CountResultActivity).apply {
            setMessageWithoutCancel(
                "计数灵敏度", "向右拖动控制条，可提高检测灵敏度，即检测出更多物体", "我知道了"
            )
            setOnMessageClickListener {
                dismiss()
            }
        }
    }
    /**
     * Sensitivity threshold. A detection is kept when score*100 > 100 - scoreLevel, so the default
     * 40 keeps scores above 0.60, and a higher value keeps more detections. It is restored from,
     * and saved to, the photo's contentStr.
     */
    private var scoreLevel = 40

    fun initListener() {
        // The label follows every move of the slider, but filtering runs only when the finger is
        // released, so the box list is rebuilt once per drag.
        mBinding?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                scoreLevel = progress
                mBinding.tvCurrent.text = ": $progress"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                filterCountResults()
            }
        })

    }

    /**
     * Filters only the detections. Manual boxes are never filtered. For example, with scores 0.9,
     * 0.65 and 0.5 and scoreLevel 40 the cut-off is 60, so 90 and 65 pass and 50 is dropped. With
     * 3 manual boxes the total reads 5.
     */
    fun filterCountResults() {
        if (countResults != null) {
            val resultPart = countResults.filter {
                it.score * 100 > (100 - scoreLevel)
            }
            mBinding.tvNum.text = "${resultPart.size + mBinding.countView.newRectList.size}个"
            mBinding.countView.setList(ArrayList(resultPart))
        }
    }

    private var materialName: String? = ""

    /**
     * Wires the click targets and the status bar, then picks a flow based on foldId: recognition
     * of a fresh capture, or restoring a saved record.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnClickListener(
            mBinding.finish,
            mBinding.tvCurrentPre,
            mBinding.tvChangeMode,
            mBinding.tvRepeatCamera,
            mBinding.tvManualChange,
            mBinding.tvSave,
            mBinding.ivFeedback
        )
        (ImmersionBar.with(this, false)).also {
            // Dark status-bar text, and consTitle is padded so the title sits below the status
            // bar.
            it.statusBarDarkFont(true).titleBar(mBinding.consTitle).init()
        }
        // Starts from the material selected on the camera screen. The saved-record flow may
        // replace it with the stored value.
        materialName = SmartCountFragment.material?.name
        initListener()
        if (foldId.isNullOrEmpty()) {
            mBinding.tvNumPre.text = "共有${materialName}"
            LogUtils.iTag(
                "什么鬼哦", "0000", mImagePath.isNullOrEmpty(),
                SmartCountFragment.material?.getModelType().isNullOrEmpty(),
                SmartCountFragment.material?.routePath
            )
            // 检查路径是否正确
            if (mImagePath.isNullOrEmpty() || (SmartCountFragment.material?.getModelType().isNullOrEmpty())) {
                // Reports the problem and returns before any upload, so the screen stays without
                // results.
                logMessage("数据异常，请稍后再试")
                return
            }
            // A fresh capture is titled with the current time. This title later becomes the fold
            // and photo title when saving.
            mBinding?.title?.text = "拍照计数-${
                TimeUtils.format(
                    System.currentTimeMillis(), "yyyy-MM-dd HH:mm"
                )
            }"
            // The preview must be sized first, because it sets the countView scale the boxes are
            // drawn with.
            showImagePreview()
            recognizeImage()
        } else {
            loadFoldFromRealm()
        }
    }

    /**
     * Reading happens inside a Realm transaction, and all UI work happens in the success listener.
     * copyFromRealm gives unmanaged objects, whose fields can still be read after the transaction
     * has closed.
     */
    private fun loadFoldFromRealm() {
        WordFileRepository.executeRealmTransaction(object : RealmCallback {
            @SuppressLint("SetTextI18n")
            override fun onRealmReady(realm: Realm) {
                val managedFoldBean = realm
                    .where(RealmFoldBean::class.java)
                    .equalTo("id", foldId)
                    .findFirst()
                // 在事务中复制到 unmanaged 进行后续操作
                foldBean = realm.copyFromRealm(managedFoldBean!!)!!
                // Only the first image is used. Both save paths write exactly one photo per fold.
                fileBean = foldBean!!.images[0]
            }
        }, object : SuccessListener {
            override fun onSuccess() {
                mBinding.apply {
                    try {
                        // contentStr is the JSON written by the save paths. A missing key leaves
                        // its default in place, and malformed JSON is caught so restoring can go
                        // on.
                        val jsonObj = JSONObject(fileBean?.contentStr)
                        if (jsonObj.has("nowScoreLevel")) {
                            scoreLevel = jsonObj.getInt("nowScoreLevel")
                            mBinding.tvCurrent.text = ": $scoreLevel"
                            mBinding.seekBar.progress = scoreLevel
                        }
                        if (jsonObj.has("modelType")) {
                            // Despite the key name, this holds the material name, because that is
                            // what the save paths write under "modelType".
                            materialName = jsonObj.getString("modelType")
                            mBinding.tvNumPre.text = "共有${materialName}"
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // 1. 设置文件名
                    title?.text = fileBean?.title

                    // Must be set before showImagePreview, because that method decodes mImagePath.
                    mImagePath = fileBean?.image
                    showImagePreview()
                    // countPoints holds the detections and newPoints the manual boxes. Only the
                    // detections pass through the score filter.
                    countResults = parseCountResults(fileBean!!.countPoints)
                    val newResultPart = parseCountResults(fileBean!!.newPoints)
                    val resultPart = countResults.filter {
                        it.score * 100 > (100 - scoreLevel)
                    }
                    val actualResultSize = resultPart.size + newResultPart.size
                    mBinding.tvNum.text = "${actualResultSize}个"
                    countView.setList(ArrayList(resultPart))
                    // Restores the manual boxes separately, so the next filter pass leaves them in
                    // place.
                    countView.loadNewList(newResultPart.toMutableList())
                    tvTime?.text = TimeUtils.format(
                        foldBean!!.updateTime, "yyyy-MM-dd HH:mm"
                    )
                    groupResult?.setVisible()
                    ivFeedback?.setVisible()
                    groupBottom?.setVisible()
                    // 查看已保存的记录时隐藏重新拍照和切换模式
                    (mBinding as ActivityScanCountresultBinding).groupBottom?.post {
                        (mBinding as ActivityScanCountresultBinding).tvRepeatCamera?.setGone()
                        (mBinding as ActivityScanCountresultBinding).tvChangeMode?.setGone()
                    }

                }
            }
        })
    }

    /**
     * Uploads the local file. On success, the URL is kept in resultUrl for later material switches
     * and sent to the presenter. On failure, the loading view is hidden, a server error is shown
     * and the screen closes.
     */
    private fun recognizeImage() {
        showLoadingView("识别中")
        ImageUploader.uploadFile(mImagePath!!, object : com.elvivan.implement_module_scanner.utils.leohelp.FileSaveListener {
            override fun onSuccess(result: String) {
                resultUrl = result
                mPresenter.onPathsChosen(
                    resultUrl, SmartCountFragment.material?.getModelType()!!
                )
            }

            override fun onFail(msg: String?) {
                hideLoadingView()
                logMessage(getString(R.string.server_error))
                finish()
            }
        })

    }

    //结果显示
    private var countResults: List<CountResult> =
        ArrayList()
    /**
     * Stays empty until the upload succeeds.
     */
    private var resultUrl: String = ""

    /**
     * 点击事件
     */
    @ClickTrace
    override fun onClick(view: View) {
        // Also reached through handleClick from the woven click advice.
        when (view.id) {
            R.id.finish -> {
                finish()
            }

            R.id.tv_current_pre -> {
                MyXPopupUtils.showPopup(
                    this@CountResultActivity, smartMsgPopup
                )
            }

            R.id.tv_change_mode -> {
                MyXPopupUtils.showPopup(
                    this@CountResultActivity, selectCountPopup
                )
            }

            R.id.tv_repeat_camera -> {
                //重新拍照，相当于直接结束当前页面，或者页面关闭即可
                finish()
            }

            R.id.tv_manual_change -> {

                // Opens the edit screen with the image, the title, countView's detection list and
                // its manual list. An OK result sends back only the edited manual list, under the
                // key "list".
                launchActivityForResult(
                    "/scanner/activity/CountEditActivity",
                    mStartActivityLauncher, { resultCode, data ->
                        if (resultCode == Activity.RESULT_OK) {
                            // 获取结果数据
                            val editedList = if (data != null) {
                                // Android 13 added the typed overload. Older versions use the
                                // untyped, generic call.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    data.getParcelableArrayListExtra("list", CountResult::class.java)
                                } else {
                                    data.getParcelableArrayListExtra<CountResult>("list")
                                }
                            } else {
                                null
                            }
                            LogUtils.iTag("看看现在返回来的是什么吧", resultCode, editedList?.size)
                            // 更新你的过滤列表
                            editedList?.let {
                                // Only the manual rectangles are replaced. The filtered detections
                                // in countView stay as they are.
                                mBinding.countView.loadNewList(ArrayList(it))
                                // The total is recomputed from countView's two rectangle lists,
                                // without filtering countResults again.
                                mBinding.tvNum.text =
                                    "${mBinding.countView.rectList.size + mBinding.countView.newRectList.size}个"
                            }
                        }
                    }, bundleOf(
                        "imagePath" to mImagePath,
                        "title" to mBinding?.title?.text?.toString(),
                        "list" to mBinding.countView.mList,
                        "newList" to mBinding.countView.newList
                    )
                )
            }

            R.id.tv_save -> {
                // The same button creates a fold for a fresh capture and overwrites the reopened
                // one otherwise.
                if (foldId.isNullOrEmpty()) {
                    saveNewFold()
                } else {
                    updateExistingFold()
                }
            }

            // Captures consMiddle, which holds the image with its boxes, to a timestamped JPEG in
            // the picture directory. It uploads a compressed copy and opens the feedback web page
            // with the returned URL.
            R.id.iv_feedback -> {
                showLoadingView("")
                val bitmap = BitmapUtils.captureView(mBinding.consMiddle)
                val feedBackPath = StoragePaths.getPictureDir() + "picture-crop-" + System.currentTimeMillis() + ".jpg"
                BitmapUtils.saveBitmap(bitmap, feedBackPath)
                //下面进行上传图片
                ImageUploader.uploadCompressed(feedBackPath, object : com.elvivan.implement_module_scanner.utils.leohelp.FileSaveListener {
                    override fun onSuccess(result: String) {
                        hideLoadingView()
                        navigateActivity(
                            "/scanner/activity/WebViewCountActivity",
                            bundleOf(
                                "title" to "问题反馈",
                                "type" to 1,
                                "imageUrl" to result
                            )
                        )
                    }

                    override fun onFail(msg: String?) {
                        super.onFail(msg)
                    }
                })
            }
        }
    }

    /**
     * Builds an unmanaged fold holding one photo and writes it in a single transaction. folderType
     * 2 marks a count folder. The fold's contentStr gets the plain material name, while the
     * photo's contentStr gets the JSON that loadFoldFromRealm reads. On success it opens the main
     * screen on the smart-count function and finishes this one.
     */
    private fun saveNewFold() {
        // 创建父文件夹
        val fold = RealmFoldBean().apply {
            // Fresh UUIDs mean copyToRealmOrUpdate always inserts the new fold and photo, so no
            // existing record is overwritten.
            id = UUID.randomUUID().toString()
            title = mBinding.title?.text.toString()
            setFolder(false)
            folderType = 2 //2为计数文件夹
            // 设置封面
            coverImage = mImagePath

            contentStr = materialName
        }


        val photo =
            RealmFileBean().apply {
                id = UUID.randomUUID().toString()
                title = mBinding.title?.text.toString()
                image = mImagePath
                // All detections are stored unfiltered, together with scoreLevel. Reopening then
                // applies the same filter again, and the slider can still bring back hidden boxes.
                countPoints = countPointsToJson(countResults)
                newPoints = countPointsToJson(mBinding.countView.newList)
                val jsonObj = JSONObject()
                try {
                    jsonObj.put("nowScoreLevel", scoreLevel)
                    jsonObj.put("modelType", materialName)
                } catch (e: JSONException) {
                    // put throws JSONException only for a null name or a non-finite number.
                    // Neither can occur with these literal keys and values.
                    throw RuntimeException(e)
                }
                contentStr = jsonObj.toString()

            }
        // Adding the photo to the fold lets one copyToRealmOrUpdate store both objects.
        fold.images.add(photo)

        WordFileRepository.executeRealmTransaction(object : RealmCallback {
            override fun onRealmReady(realm: Realm) {
                // 更新已使用的标题
                WordFileRepository.updateFoldTitle(mBinding.title?.text.toString(), fold, realm)
                // 存储 folders 和 photos
                realm.copyToRealmOrUpdate(fold)
            }

        }, object : SuccessListener {
            override fun onSuccess() {
                navigateActivityAndFinish(
                    "/scanner/activity/MainActivity",
                    bundleOf("type" to CameraExActivity.SMART_COUNT_FUNCTION),
                    true
                )
            }
        })
    }

    /**
     * Edits the managed fold found by foldId inside the transaction. It refreshes updateTime and
     * replaces the first photo's detections, manual boxes and JSON. The title and cover stay as
     * they are.
     */
    private fun updateExistingFold() {
        // 直接使用 Folder ID 查询
        WordFileRepository.executeRealmTransaction(object : RealmCallback {
            override fun onRealmReady(realm: Realm) {
                // 根据 Folder ID 查询
                val existingFold =
                    realm.where(RealmFoldBean::class.java).equalTo("id", foldId).findFirst()!!

                existingFold.let {
                    // 更新文件夹
                    it.updateTime = System.currentTimeMillis()
                    // 仅更新第一张
                    val existingPhoto = it.images[0]
                    // 更新照片点数
                    existingPhoto.countPoints = countPointsToJson(countResults)
                    // countView's manual list, which includes any edits from the edit screen.
                    existingPhoto.newPoints = countPointsToJson(mBinding.countView.newList)
                    val jsonObj = JSONObject()
                    try {
                        jsonObj.put("nowScoreLevel", scoreLevel)
                        jsonObj.put("modelType", materialName)
                    } catch (e: JSONException) {
                        throw RuntimeException(e)
                    }
                    // Same JSON shape as saveNewFold, so loadFoldFromRealm reads both paths alike.
                    it.images[0].contentStr = jsonObj.toString()
                    realm.insertOrUpdate(it)
                }
            }

        }, object : SuccessListener {
            override fun onSuccess() {
                navigateActivityAndFinish(
                    "/scanner/activity/MainActivity",
                    bundleOf("type" to CameraExActivity.SMART_COUNT_FUNCTION),
                    true
                )
            }
        })
    }

    /**
     * Reads an array of objects with left, top, right and bottom edges into LocationiInfo(left,
     * top, width, height), truncating to Int. For example, left 10.7 and right 50.2 give left 10
     * and width 39. An empty or malformed string ends in the caught JSONException, and the boxes
     * parsed so far are returned. The empty string that countPointsToJson writes for no boxes
     * therefore gives an empty list.
     */
    private fun parseCountResults(jsonString: String?): List<CountResult> {
        val countResults: MutableList<CountResult> = mutableListOf()

        try {
            val jsonArray = JSONArray(jsonString)

            for (i in 0 until jsonArray.length()) {
                val item = jsonArray[i] as JSONObject

                // 获取并计算 location 信息
                val left = item.getString("left").toFloat()
                // getString also accepts numeric values, returning their text, so numbers and
                // quoted strings both parse.
                val top = item.getString("top").toFloat()
                val right = item.getString("right").toFloat()
                val bottom = item.getString("bottom").toFloat()

                val locationInfo = LocationiInfo(
                    left.toInt(), top.toInt(), (right - left).toInt(), (bottom - top).toInt()
                )

                // 获取 score，没有则为 0.99
                var score = 0.99
                if (item.has("score")) {
                    // Without a score the default 0.99 applies, which passes the filter whenever
                    // scoreLevel is 2 or more. For example, at 40, 99 > 60.
                    score = item.getString("score").toDouble()
                }

                // 将结果添加到 countResults 列表中
                countResults.add(CountResult(locationInfo, "", score))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return countResults
    }

    /**
     * Inverse of parseCountResults. It turns width and height back into right and bottom edges, so
     * left 10 with width 39 gives right 49. A null or empty list gives an empty string rather than
     * "[]".
     */
    private fun countPointsToJson(countPoints: List<CountResult>?): String {
        if (countPoints.isNullOrEmpty() == true) {
            return ""
        }

        val jsonArray = JSONArray()
        for (point in countPoints) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("left", point.locationiInfo.left)
                jsonObject.put("top", point.locationiInfo.top)
                jsonObject.put("right", point.locationiInfo.left + point.locationiInfo.width)
                jsonObject.put("bottom", point.locationiInfo.top + point.locationiInfo.height)
                jsonObject.put("score", point.score.toString())
                jsonArray.put(jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return jsonArray.toString()
    }


    /**
     * Fits the bitmap into a box set by two dimension resources. Wider-than-tall images fill the
     * width, and all others, square ones included, fill the height. For example, 4000x3000 with
     * width W gives height W*3000/4000 = 0.75W and a box scale of W/4000. The integer division
     * truncates the other side.
     */
    fun showImagePreview() {
        // 获取图像并设置
        val bitmap = BitmapFactory.decodeFile(mImagePath)
        val screenWidth = this@CountResultActivity.getContextDimensionPixelSize(me.charity.core.R.dimen.dp_319)
        val screenHeight = this@CountResultActivity.getContextDimensionPixelSize(me.charity.core.R.dimen.dp_425)
        LogUtils.iTag("看看这个东西", bitmap.width, bitmap.height)
        if ((bitmap.width) > (bitmap.height)) {
            val layoutParams = mBinding.img.layoutParams
            layoutParams?.width = (screenWidth)
            layoutParams?.height = (screenWidth * bitmap.height / bitmap.width)
            LogUtils.iTag("看看这个东西", "11111", layoutParams?.width, layoutParams?.height)
            mBinding.img.layoutParams = layoutParams
            // countView shares the image's size, and its scale maps bitmap-pixel boxes onto the
            // shown image.
            mBinding.countView.layoutParams = layoutParams
            LogUtils.iTag(
                "看看这个东西", "2222", screenWidth.toFloat() / bitmap.width.toFloat()
            )
            // Box coordinates are in bitmap pixels, so this factor maps them onto the shown image.
            mBinding.countView.setScale(screenWidth.toFloat() / bitmap.width.toFloat())
        } else {
            val layoutParams = mBinding.img.layoutParams
            layoutParams?.width = (bitmap.width * screenHeight / bitmap.height)
            layoutParams?.height = (screenHeight)
            LogUtils.iTag("看看这个东西", "11111", layoutParams?.width, layoutParams?.height)
            mBinding.img.layoutParams = layoutParams
            mBinding.countView.layoutParams = layoutParams
            LogUtils.iTag(
                "看看这个东西", "2222", screenHeight.toFloat() / bitmap.height.toFloat()
            )
            mBinding.countView.setScale(screenHeight.toFloat() / bitmap.height.toFloat())

        }
        mBinding?.img?.setImageBitmap(bitmap)
    }

    /**
     * The screen uses its own title layout (consTitle) instead of the base title bar.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * A null task closes the screen. A null or empty result becomes an empty list, so countResults
     * is never null. The TypeToken keeps the List<CountResult> element type for Gson.
     */
    override fun onTaskSelected(task: BaseTaksBean?) {
        if (task == null) {
            this@CountResultActivity.finish()
            return
        } else {
            val result = if (task?.result.isNullOrEmpty()) {
                null
            } else {
                JsonUtil.fromJson<List<CountResult>>(
                    task?.result!!, object : TypeToken<List<CountResult>>() {
                    }.type
                )
            }
            countResults = result ?: emptyList()
            refreshResultView()
        }
    }

    private fun refreshResultView() {
        // With no detections the count is the manual marks alone and countView's detections are
        // cleared.
        if (countResults.isNullOrEmpty()) {
            mBinding.tvNum.text = "${mBinding.countView.newRectList.size}个"
            mBinding.countView.setList(countResults)
        } else {
            filterCountResults()
        }
        // Shows the current time, because these results were just produced.
        mBinding?.tvTime?.text = TimeUtils.format(
            System.currentTimeMillis(), "yyyy-MM-dd HH:mm"
        )
        (mBinding as ActivityScanCountresultBinding).groupResult?.setVisible()
        (mBinding as ActivityScanCountresultBinding).groupBottom?.setVisible()
        (mBinding as ActivityScanCountresultBinding).ivFeedback?.setVisible()
    }


    companion object {
        /** The woven click advice's way back into onClick (app/di/scanner/CountResultActivityClosure). */
        @JvmStatic
        fun handleClick(activity: CountResultActivity?, view: View?, joinPoint: org.aspectj.lang.JoinPoint?) = activity!!.onClick(view!!)
    }
}
