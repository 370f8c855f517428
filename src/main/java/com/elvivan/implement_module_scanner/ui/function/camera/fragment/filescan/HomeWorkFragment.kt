package com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.LicenseAdapter
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.SmartCountFragment
import com.elvivan.implement_module_scanner.widget.CameraGuideView
import com.elvivan.module.bean.LicenseBean
import me.charity.core.base.fragment.BaseBindingFragment
import ui.extensions.setGone
import ui.extensions.setVisible
import app.core.ext.setVisibleIf
import com.elvivan.implement_module_scanner.databinding.FragmentCameraHomeworkBinding

/**
 * selectedType starts at HOMEWORK_MODE_1 and picks the initial list row; compactMode hides the
 * guide, cover and list in initViews and skips guide playback on selection.
 */
class HomeWorkFragment(private var selectedType: Int = CameraExActivity.HOMEWORK_MODE_1, private var compactMode: Boolean = false) : BaseBindingFragment<FragmentCameraHomeworkBinding>(){
    private var listener: OnSelectListener? = null
    /**
     * Guards initLicenseList so the list and adapter are set up only on the first time the
     * fragment is shown.
     */
    private var dataLoaded = false
    /**
     * Set by any onHiddenChanged call, so onResume runs its first-show path only if no show or
     * hide change has happened yet.
     */
    private var hiddenChecked = false
    /**
     * The same index in modeValues, titleResIds and iconResIds describes one list entry, so all
     * three must keep the same length and order.
     */
    private val modeValues = listOf(CameraExActivity.CHECK_MODE_NONE,CameraExActivity.HOMEWORK_MODE_1, CameraExActivity.HOMEWORK_MODE_2)
    private val titleResIds = listOf(R.string.take_photo_book, R.string.take_photo_home_work, R.string.de_hand_write)
    private val iconResIds = listOf(com.elvivan.module.res.R.mipmap.camera_homework_take_book, com.elvivan.module.res.R.mipmap.camera_homework_take_homework, com.elvivan.module.res.R.mipmap.camera_homework_de_handwrite)
    private val adapter by lazy { LicenseAdapter() }
    private var guideStyle = CameraGuideView.typeSingleCards


    /**
     * Takes effect only for later selections and visibility changes, because initViews reads
     * compactMode only once.
     */
    fun setCompactMode(compactMode: Boolean) {
        this.compactMode = compactMode
    }

    fun setListener(listener: OnSelectListener) {
        this.listener = listener
    }
    fun initLicenseList(){
        scheduleSetupList()
    }

    fun showLandscapeHint(show: Boolean) {
        // Unlike the portrait hint, this also toggles homeworkLayout.
        mBinding.homeworkLayout.setVisibleIf(show)
        mBinding.licenseFocusModeTitle.setVisibleIf(show)
        mBinding.licenseFocusModeTitle.text="请横置手机"
    }
    fun showPortraitHint(show: Boolean) {
        mBinding.licenseFocusModeTitle.setVisibleIf(show)
        mBinding.licenseFocusModeTitle.text="请竖直手机，拍摄效果更佳"
    }

    fun getModeValues()=modeValues


    /**
     * 选中显示模式，和@[selectedType] 对应
     * @see modeValues
     */
    fun selectMode(selectedType:Int){
        // If no mode matches, the position stays 0 (CHECK_MODE_NONE). With duplicate values the
        // last match wins. For example, selectMode(HOMEWORK_MODE_2) selects index 2.
        var positionSelected=0
        iconResIds.forEachIndexed { index, type ->
            if (modeValues[index] == selectedType) {
                positionSelected=index
            }
        }
        updateSelection(positionSelected)
    }

    // 延迟配置列表
    private fun scheduleSetupList() {
        // The build is posted on the RecyclerView with a 100 ms delay, so mBinding must still be
        // valid when it runs.
        mBinding.licenseRecyclerView.postDelayed({
            val list = ArrayList<LicenseBean>()
            var positionSelected=0
            iconResIds.forEachIndexed { index, type ->
                if (modeValues[index] == selectedType) {
                    positionSelected=index
                }
                // Every entry starts unselected; updateSelection marks the chosen row afterwards.
                list.add(LicenseBean(modeValues[index], type, getString(titleResIds[index]), false))
            }
            mBinding.licenseRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter.setList(list)
            // Taps use the same path as programmatic selection, so the guide and the callback
            // behave the same for both.
            adapter.setOnItemClickListener { _, _, position ->
                updateSelection(position)
            }
            mBinding.licenseRecyclerView.adapter = adapter
            updateSelection(positionSelected)
        }, 100L)
        LogUtils.d("这边不触发吗", "====")
    }
    fun resetHints() {
        setGuideVisible(true)
        showLandscapeHint(false)
        showPortraitHint(false)
    }
    private fun updateSelection(position: Int) {
        // position must be in 0..2, or indexing modeValues throws.
        selectedType = modeValues[position]
        // CHECK_MODE_NONE maps to the ID-card guide and HOMEWORK_MODE_1 to single cards; any other
        // value gets the passport guide.
        guideStyle = if (modeValues[position] == CameraExActivity.CHECK_MODE_NONE) {
          CameraGuideView.typeIdCard
        }else if (modeValues[position] == CameraExActivity.HOMEWORK_MODE_1) {
          CameraGuideView.typeSingleCards
        } else {
          CameraGuideView.typePassport
        }
        // Posted so the adapter's highlight runs after pending RecyclerView work, such as the
        // adapter just being attached.
        mBinding.licenseRecyclerView.post { adapter.updateSelection(position) }
        if(!compactMode){
            mBinding.guideView.setVisible()
            mBinding.viewCoverBlack.setVisible()
            mBinding.guideView.showGuide(guideStyle)
            mBinding.guideView.resumeVideo()
        }
        // The listener is replaced on each selection and captures position, so the reported title
        // always matches the latest selection.
        mBinding.guideView.setIknowListener(object : CameraGuideView.IknowListener {
            override fun onChecked() {}

            override fun onIknow() {
                setGuideVisible(false)
                if(selectedType==CameraExActivity.CHECK_MODE_NONE){
                    showLandscapeHint(true)
                }else if (selectedType==CameraExActivity.HOMEWORK_MODE_1||selectedType==CameraExActivity.HOMEWORK_MODE_2){
                    showPortraitHint(true)
                }
                listener?.onSelected(selectedType, getString(titleResIds[position]))
            }
        })
    }

    override fun initViews() {
        super.initViews()
        // The single/multiple group is always hidden for this fragment.
        mBinding.signleOrMultipeGourp.setGone()
        if(compactMode){
            mBinding.guideView.setGone()
            mBinding.viewCoverBlack.setGone()
            mBinding.recyclerViewBg.setGone()
            mBinding.licenseRecyclerView.setGone()
        }
    }
    fun isCompactMode() = compactMode
    fun setGuideVisible(show: Boolean) {
        mBinding.guideView.setVisibleIf(show)
        mBinding.viewCoverBlack.setVisibleIf(show)
        mBinding.licenseRecyclerView.setVisibleIf(show)
        mBinding.recyclerViewBg.setVisibleIf(show)
    }
    fun getIconResIds()=iconResIds
    fun setSelectedType(selectedType: Int) {
        this.selectedType = selectedType
    }
    override fun onDestroyView() {
        // Video is released before the base class tears down the view.
        mBinding.guideView.releaseVideo()
        super.onDestroyView()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenChecked = true
        LogUtils.d("怎么没有数据","0000", SmartCountFragment.material?.name)
        // When the fragment becomes visible it builds the list once, then restarts the guide each
        // time unless compact mode is on. When hidden it only pauses the video.
        if (!hidden) {
            if (!dataLoaded) {
                dataLoaded = true
                initLicenseList()
            }
            if(!compactMode){
                mBinding.guideView.showGuide(guideStyle)
                mBinding.guideView.resumeVideo()
            }
        }else{
            mBinding.guideView.pauseVideo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Android calls onHiddenChanged only on hide or show changes, so a fragment added already
        // visible is treated as newly shown on its first resume.
        if (!hiddenChecked) {
            hiddenChecked = true
            onHiddenChanged(false)
        }
    }

    fun getSelectedType()=selectedType
    fun getTitleResIds()=titleResIds

    /**
     * Receives the mode value from modeValues and the resolved title string for that entry.
     */
    interface OnSelectListener {
        fun onSelected(type: Int, title: String)
    }
}
