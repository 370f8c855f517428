/*
 * Shows the chosen image while a cover view shrinks across the screen as a simulated progress bar,
 * and at the same time asks the presenter to identify the image. The slow first animation stops at
 * a random partial width. When the presenter returns results, a 500 ms animation continues from
 * the stored progress down to zero. Reaching zero either shows a failure message or fills the
 * result pager. The shared results list and progress value connect the animation callbacks to the
 * presenter callback.
 */
package com.elvivan.implement_module_scanner.ui.function.identify

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import aspect.annotation.ClickTrace
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityIdentifyResultBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.adapter.ResultViewPager2Adapter
import com.elvivan.implement_module_scanner.ui.function.identify.ObjectIdentifyContract.ObjectIdentifyView
import com.elvivan.implement_module_scanner.utils.vpabout.TransAlphScaleFormer
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.bean.IdentifyBean
import com.elvivan.module.bean.IdentifyResult
import dagger.hilt.android.AndroidEntryPoint
import ui.extensions.applyVisibility
import com.bumptech.glide.Glide
import java.util.Random
import app.brivetec.LogHelper
import json.JsonUtil
import com.blankj.utilcode.util.ScreenUtils
import viewpager.ViewPagerTweaks

/**
 *@Description:识别结果页面
 */
@AndroidEntryPoint
@Route(path = "/scanner/activity/IdentifyResultActivity")
class IdentifyResultActivity : Hilt_IdentifyResultActivity<ActivityIdentifyResultBinding, ObjectIdentifyView, ObjectIdentifyPresenter>(),
    ObjectIdentifyView {
    /**
     * Filled from the "imagePath" route extra; onCreate closes the page when it is null or empty.
     */
    @Autowired(name = "imagePath")
    @JvmField
    var filePath: String? = null

    @Autowired(name = "beanType")
    @JvmField
    var beanType: IdentifyBean? = null

    /**
     * Lazy, so filePath!! is read only after onCreate has checked it; its first use is in
     * showResult.
     */
    private val pagerAdapter:ResultViewPager2Adapter by lazy {
        ResultViewPager2Adapter(this,filePath!!)
    }

    private val random:Random by lazy {
        Random()
    }

    /**
     * Replaced by the presenter callback; an empty list leads to the failure view.
     */
    private var results:MutableList<IdentifyResult> = ArrayList()

    /**
     * Last animated value, so the final animation continues from where the slow one had reached.
     */
    private var progress = 0f

    private var animator:ValueAnimator? = null

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun showError(error: String?) {
        // Errors close the page directly rather than showing the failure text.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (filePath.isNullOrEmpty() || beanType==null){
            LogHelper.logMessage("数据异常，请稍后再试")
            finish()
            return
        }
        addOnClickListener(mBinding.imgClose)
        startRecognize()
    }

    override fun onDestroy() {
        animator?.cancel()
        super.onDestroy()
    }

    private fun startRecognize(){
        Glide.with(this)
            .load(filePath)
            .into(mBinding.imgCamera)
        // For example, nextInt values of 2000 and 7 give 7000 ms and a start value of 0.17, so the
        // cover shrinks from 1.0 to 0.17 and the label counts from 0% to 83%.
        val animDuration = 5000+random.nextInt(5000)
        val randomValue = random.nextInt(15)
        val startValue = 0.1f+(randomValue.toFloat()/100f)
        startAnimation(1.0f,startValue,animDuration.toLong())
        mPresenter.identify(filePath!!,beanType!!.routeParamId)
    }

    private fun showResult(){
        // Only the first result's score is checked: above 0.6 every result is shown, otherwise
        // just the first one, marked as unsuccessful.
        val result = results[0]
        LogUtils.d("识别成功","3333",result.score)
        if (result.score>0.6f){
            pagerAdapter.addResults(results)
        }else{
            result.isSuccess = false
            pagerAdapter.addResult(result)
        }

        mBinding.viewpager2.apply {
            ViewPagerTweaks.disableOverScroll(this)
            adapter = pagerAdapter
            offscreenPageLimit = 5
            setPageTransformer(TransAlphScaleFormer())
        }

    }

    private fun startAnimation(startProgress:Float,endProgress:Float,duration:Long) {
        LogUtils.d("识别成功","11111","------$startProgress")
        // Cancels the running animator so the slow animation stops updating the cover once the 500
        // ms one starts.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(startProgress, endProgress).apply {
            interpolator = LinearInterpolator() // 线性变化
            this.duration = duration // 单位是毫秒
            addUpdateListener {
                updateProgress(endProgress,it)
            }
            // 启动动画
            start()
        }
    }

    private fun updateProgress(endProgress:Float,animation:ValueAnimator) {
        val currentProgress = animation.animatedValue as Float
        this.progress = currentProgress
        // 遮罩宽度按当前进度占屏幕宽度的比例
        val parentWidth = ScreenUtils.getScreenWidth()
        val width = parentWidth*currentProgress
        val params = mBinding.viewCover.layoutParams as ConstraintLayout.LayoutParams
        params.width = width.toInt()
        mBinding.viewCover.layoutParams = params
        // The percentage is the inverse of the cover width, so progress 0.25 shows 75%.
        mBinding.txtProcessing.text="努力鉴定中 ${100-(100*currentProgress).toInt()}%"
        // 进度退回到0时展示结果
        if (endProgress==0f&&currentProgress==endProgress){
            updateResultView()
        }
    }

    private fun updateResultView(){
        // On failure the loading layer stays visible and shows the message instead of the pager.
        if (results.isEmpty()){
            mBinding.txtProcessing.visibility = View.INVISIBLE
            mBinding.txtLoading.text="鉴定失败，请稍后再试"
            mBinding.viewCover.applyVisibility(false)
            return
        }
        showResult()
        mBinding.layerLoading.applyVisibility(false)
    }

    @ClickTrace
    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_close -> finish()
            else -> {}
        }
    }

    override fun showResult(bean: BaseTaksBean?) {
        // A null bean keeps the current results, which are empty at first, so the animation still
        // ends in the failure view.
        if (bean!=null){
            val resultJson = bean.result
            val data = if (resultJson.isNullOrEmpty()) {
                null
            } else {
                val type = object : TypeToken<List<IdentifyResult>>() {}.type
                JsonUtil.fromJson<MutableList<IdentifyResult>>(resultJson,type)
            }
            results = data ?: ArrayList()
        }
        // Marks every parsed result as successful before showResult may mark the first one as
        // unsuccessful.
        results.forEachIndexed { _, scannerResult ->
            scannerResult.isSuccess = true
        }
        // Starting from the stored progress lets an early response jump quickly to zero.
        startAnimation(progress,0f,500)
    }
}
