/*
 * Drives a camera counting screen: it picks the material to count, shows its name on a label,
 * plays a one-time transition, runs a guide video and opens a material picker popup. The chosen
 * material and the parsed category list live in the companion object, so every instance and the
 * popup listener share them, and the choice is also saved as JSON in ScanSettings.selectCountBean.
 * Showing the fragment goes through onHiddenChanged(false), called directly or from the first
 * onResume; the first showing delays initGuide by 300ms, and initGuide loads the categories and
 * the material. After a material is picked, an auth check chooses between a member guide popup and
 * a grid of three demo image pairs whose cells open a preview screen.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import aspect.annotation.ClickTrace
import app.servicecenter.ServiceCenterApi
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.CountNumDemoBean
import com.elvivan.implement_module_scanner.databinding.FragmentCameraCountBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.adapter.CountDemoAdapter
import com.elvivan.implement_module_scanner.widget.CameraGuideView
import com.elvivan.implement_module_scanner.widget.dialog.CountMemberGuideXPopup
import com.elvivan.implement_module_scanner.widget.dialog.SelectCountObjXpopup
import com.elvivan.module.bean.CountBean
import com.elvivan.module.bean.Material
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import ui.extensions.setGone
import ui.extensions.setInvisible
import ui.extensions.setVisible
import app.core.ext.setVisibleIf
import json.JsonUtil
import app.core.ext.loadImage
import app.core.ext.navigateAdapter
import me.charity.core.base.fragment.BaseBindingFragment
import app.animation.MyXPopupUtils
import app.animation.ScanSettings

class SmartCountFragment :
    BaseBindingFragment<FragmentCameraCountBinding>() {
    /**
     * A value of "-1" means no category was passed in, and showSelectPopup then does nothing; any
     * other value is given to the picker as its category id when initGuide calls showSelectPopup.
     */
    var subFunctionId: String = "-1"
    /**
     * Set by onHiddenChanged on every call, whether hiding or showing, so onResume forwards a show
     * only if no visibility change has happened yet.
     */
    private var hasResumed = false
    private var guideShown = false // 标记引导动画是否已启动

    fun showSelectPopup(subFunctionId: String) {
        if (subFunctionId != "-1") {
            selectPopup.mCategoryId = subFunctionId
            mBinding.guideView.setGone()
            mBinding.viewCoverBlack.setGone()
            MyXPopupUtils.showPopup(requireContext(), selectPopup)


        }
    }

    fun updateCountText() {
        mBinding?.apply {
            countText.text = material?.name
        }
    }

    fun showDemoList() {
        mBinding?.apply {
            // Materials whose label text appears in ScanSettings.getArcorecode2() get no demo
            // grid. Because the check reads the label, updateCountText must run for the current
            // material first, as the picker listener does.
            if (!ScanSettings.getArcorecode2().contains(countText.text)) {
                // material must be set here, or the !! throws. Only the first false image is
                // checked, so slots 2 and 3 may hold empty values.
                if (material!!.getFalseImage1()
                        .isNullOrEmpty() == false
                ) {
                    // The main label is swapped for the grid and for countText2, which repeats the
                    // name; a tap on a grid cell reverses this swap.
                    countText.setInvisible()
                    shiliRecycler.setVisible()
                    shiliRecycler.layoutManager =
                        GridLayoutManager(requireContext(), 3)

                    // Builds exactly three cells, one per image slot from 1 to 3. Each cell pairs
                    // that slot's false image with its true image and mark count, and all three
                    // carry the same material name.
                    val shiliData = ArrayList<CountNumDemoBean>()
                    material?.let { mainGoods ->
                        shiliData.add(CountNumDemoBean().apply {
                            mark_num = mainGoods.getFalseImage1Count()
                            false_image = mainGoods.getFalseImage1()
                            true_image = mainGoods.getTrueImage1()
                            name = mainGoods.name
                        })
                        shiliData.add(CountNumDemoBean().apply {
                            mark_num = mainGoods.getFalseImage2Count()
                            false_image = mainGoods.getFalseImage2()
                            true_image = mainGoods.getTrueImage2()
                            name = mainGoods.name
                        })
                        shiliData.add(CountNumDemoBean().apply {
                            mark_num = mainGoods.getFalseImage3Count()
                            false_image = mainGoods.getFalseImage3()
                            true_image = mainGoods.getTrueImage3()
                            name = mainGoods.name
                        })
                    }
                    adapter.setList(shiliData)
                    shiliRecycler.adapter = adapter

                    countText2.text = material?.name
                    countText2.setVisible()


                }
            }
        }
    }

    /**
     * 过场动画：立即显示，延迟 500ms 后在 500ms 内淡出。
     */
    fun playTransition() {
        mBinding.guochangCenterImage.loadImage(com.elvivan.module.res.R.mipmap.camera_ic_count)
        mBinding.guochangCenterTitle.text = getString(R.string.scan_count)

        // Cancelling first stops a fade left running by an earlier call, so that fade cannot
        // overwrite the reset to full alpha below.
        mBinding.guochangCenterLayout.animate().cancel()

        mBinding.guochangCenterLayout.visibility = View.VISIBLE
        mBinding.guochangCenterLayout.alpha = 1f
        mBinding.guochangCenterLayout.animate()
            .alpha(0f)
            .setDuration(500)
            .setStartDelay(500)
            .start()
    }

    @ClickTrace
    override fun onClick(v: View) {
        super.onClick(v)
        // Both labels open the picker the same way the guide's confirm button does; their click
        // listeners are registered in initGuide.
        when (v.id) {
            R.id.count_text, R.id.count_text2 -> {
                mBinding.guideView.setGone()
                mBinding.viewCoverBlack.setGone()
                MyXPopupUtils.showPopup(requireContext(), selectPopup)
            }
        }
    }

    // 首次显示时播放过场动画
    var previewWidth = true
    override fun onDestroyView() {
        LogUtils.d("生命周期是否走", "onDestroyView")
        // The guide video is paused before the base class teardown runs.
        mBinding.guideView.pauseVideo()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("最后排查一次", "onHiddenChanged", hidden)
        hasResumed = true
        if (!hidden) {
            if (previewWidth) {
                previewWidth = false
                playTransition()
            }

            // The label is refreshed from the shared material each time the fragment shows. Before
            // initGuide first sets material, the value is null and the label shows no text.
            mBinding.countText.text = material?.name
            if (!guideShown) {
                guideShown = true
                // 首次进入延迟 300ms 再初始化引导，避开相机预览启动
                mBinding.guideView.postDelayed({ initGuide() }, 300)
            } else {
                // 非首次进入，直接启动引导动画
                mBinding.guideView.showGuide(CameraGuideView.typeBook)
                mBinding.guideView.resumeVideo()
            }

        } else {
            // The video pauses whenever the fragment is hidden and resumes on each later showing.
            mBinding.guideView.pauseVideo()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("最后排查一次", "onResume")
        // A fragment that starts out visible never gets onHiddenChanged, so the first resume
        // forwards a show itself.
        if (!hasResumed) {
            hasResumed = true
            onHiddenChanged(false)
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.apply {
            // With count tips off, the dark cover is removed at once. Otherwise it stays until the
            // guide's callbacks or the opening of the picker hide it.
            if (!ScanSettings.showCountTips) {
                viewCoverBlack.setGone()
            }
        }
    }

    fun initGuide() {
        LogUtils.d("看下自定义View", "0000")
        mBinding.apply {
            setOnClickListeners(countText, countText2)
            guideView.setIknowListener(object : CameraGuideView.IknowListener {
                override fun onIknow() {
                    // “我知道了”点击后，显示其他引导（如弹出选择框）
                    guideView.setGone()
                    viewCoverBlack.setGone()
                    MyXPopupUtils.showPopup(requireContext(), selectPopup)
                }

                override fun onChecked() {
                    viewCoverBlack.setGone()
                }
            })
            // The category list is parsed from ScanSettings.coutRedyJson into the companion, so
            // other instances see the same list.
            countBeans = JsonUtil.fromJson(
                ScanSettings.coutRedyJson,
                JsonUtil.getListType(CountBean::class.java)
            )
            // A null parse result hides the count label, and it stays hidden below.
            if (countBeans == null) {
                countText.setVisibleIf(false)
            } else {
                var cbdata: Material
                // With no saved choice, the default is the first material of the first category,
                // and it is saved at once so later runs parse it back. An empty category list or
                // empty materials list throws IndexOutOfBoundsException here.
                if (ScanSettings.selectCountBean.isNullOrEmpty()) {
                    cbdata = countBeans!![0].materials[0]
                    ScanSettings.selectCountBean = JsonUtil.toJson(cbdata)
                } else {
                    cbdata = JsonUtil.fromJson(
                        ScanSettings.selectCountBean,
                        Material::class.java
                    )
                }
                material = cbdata

                updateCountText()
            }
            showSelectPopup(subFunctionId)
            guideView.setVisible()
            countText.setVisibleIf(countBeans != null)

            // 切换到目标资源并开始播放
            guideView.showGuide(CameraGuideView.typeBook)
            guideView.resumeVideo()
        }
    }

    /**
     * Created on first use with the activity as context, then reused each time the member guide
     * opens.
     */
    private val memberGuidePopup: CountMemberGuideXPopup by lazy {
        CountMemberGuideXPopup(requireActivity())
    }
    private val selectPopup: SelectCountObjXpopup by lazy {
        SelectCountObjXpopup(requireContext(), this).apply {
            setListener(object : SelectCountObjXpopup.OnMaterialSelectListener {
                // The choice replaces the shared material and is saved as JSON before the label
                // updates, so the next initGuide restores it instead of the default.
                override fun onMaterialSelected(mMaterial: Material?) {
                    material = mMaterial
                    val json = JsonUtil.toJson(material)
                    ScanSettings.selectCountBean = json
                    updateCountText()
                    // The auth result alone picks the branch. Granted users see the member guide
                    // only if ScanSettings.isShowCountMemberGuideXPopup is set, and other users
                    // get the demo grid.
                    ServiceCenterApi.checkAuthState(requireActivity()) { granted ->
                        if (granted) {
                            if (ScanSettings.isShowCountMemberGuideXPopup) {
                                XPopup.Builder(context)
                                    .setPopupCallback(object : SimpleCallback() {
                                        override fun onShow(popupView: BasePopupView?) {
                                            // The data is passed when the popup reports it is
                                            // shown; the !! throws if the picker delivered a null
                                            // material.
                                            memberGuidePopup.setData(material!!)
                                        }
                                    })
                                    .asCustom(memberGuidePopup)
                                    .show()
                            }
                        } else {
                            showDemoList()
                        }
                    }
                }

            })
        }
    }
    private val adapter: CountDemoAdapter by lazy {
        CountDemoAdapter().apply {
            // A tap restores the label that showDemoList replaced. It then opens the preview
            // activity with the tapped CountNumDemoBean under the key "bean".
            setOnItemClickListener { _, _, position ->
                mBinding.shiliRecycler.visibility = View.GONE
                mBinding.countText2.setGone()
                mBinding.countText.visibility = View.VISIBLE
                navigateAdapter(
                    "/scanner/activity/ZenbeNixPreviewActivity",
                    bundleOf("bean" to getItem(position))
                )
            }
        }
    }

    /**
     * These values outlive this fragment's views and are shared by every instance; material stays
     * null until initGuide or the picker sets it.
     */
    companion object {
        var material: Material? = null
        var countBeans: List<CountBean>? = null
    }
}
