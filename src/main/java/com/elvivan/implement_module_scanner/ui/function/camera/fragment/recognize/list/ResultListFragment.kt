/*
 * Shows one recognition result as a tappable card. It reads a result bean and a fallback image
 * from the fragment arguments that newInstance sets. initViews fills the name and description,
 * which depend on success and score, and loads the picture with Glide. Tapping a successful result
 * sets clickState to 1 and opens the detail route with the same two values. While clickState is 1,
 * an AdEvent with code "2" replaces the bean's baikeInfo, and onDestroyView resets clickState to
 * 0.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.list

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.databinding.FragmentIdentifyListBinding
import com.elvivan.module.bean.BaikeResult
import com.elvivan.module.bean.IdentifyResult
import com.elvivan.module.res.R
import ads.event.AdEvent
import com.bumptech.glide.Glide
import me.charity.core.base.fragment.BaseBindingFragment
import app.core.ext.navigateFragmentAndFinish

class ResultListFragment : BaseBindingFragment<FragmentIdentifyListBinding>() {

    /**
     * Read lazily on first access, so the arguments must already be set; the cast throws if "bean"
     * is missing or is not an IdentifyResult.
     */
    private val mIdentifyResultSonBean by lazy { requireArguments().getSerializable("bean") as IdentifyResult }
    /**
     * The !! throws if "emptyImg" is absent from the arguments.
     */
    private val mEmptyShowImg by lazy { requireArguments().getString("emptyImg")!! }

    var clickState = 0// 0初始状态，1点击状态

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clickState = 0
    }

    override fun initViews() {
        super.initViews()
        setOnClickListeners(mBinding.layerSuccess)
        // The score is treated as a fraction, so 0.8765 becomes 87.65 and is formatted as "87.7"
        // in the default locale.
        val score = "%.1f".format(mIdentifyResultSonBean.score * 100)
        if (mIdentifyResultSonBean.isSuccess) {
            mBinding.txtName.text = mIdentifyResultSonBean.name
            mBinding.txtDes.text = "相似度：${score}%"
            mBinding.imgCover.setImageResource(R.mipmap.image_stroke)
        } else {
            mBinding.txtName.text = "这有点难倒我了"
            // The sign of a failed score picks the wording: negative gives "may not be", zero
            // omits the percentage, and positive appends it.
            if (mIdentifyResultSonBean.score < 0f) {
                mBinding.txtDes.text = "它可能不是" + mIdentifyResultSonBean.name
            } else if (mIdentifyResultSonBean.score == 0f) {
                mBinding.txtDes.text = "它可能是" + mIdentifyResultSonBean.name
            } else {
                mBinding.txtDes.text = "它可能是" + mIdentifyResultSonBean.name + "（相似度：${score}%）"
            }
            mBinding.imgCover.setImageResource(R.mipmap.image_stroke_notxt)
        }
        // A null baikeInfo and an empty URL both fall back to the argument image.
        if (mIdentifyResultSonBean.baikeInfo?.imageUrl.isNullOrEmpty()) {
            Glide.with(this).load(mEmptyShowImg).into(mBinding.img)
        } else {
            Glide.with(this).load(mIdentifyResultSonBean.baikeInfo?.imageUrl).into(mBinding.img)
        }
        mBinding.layerSuccess.isVisible = true
    }

    override fun messageEventBusMain(messageEvent: AdEvent) {
        super.stickyMessageEventBusMain(messageEvent)
        // Events that arrive before a successful tap are ignored; the data cast throws if the
        // payload is not a String.
        if (messageEvent.eventCode == "2" && clickState == 1) {
            LogUtils.d("这到底行不行呢","这应该就执行了一次。。")
            mIdentifyResultSonBean.baikeInfo = BaikeResult(messageEvent.data as String, "", "")
        }
    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            com.elvivan.implement_module_scanner.R.id.layer_success -> {
                // Taps on a failed result do nothing and leave clickState at 0.
                if (mIdentifyResultSonBean.isSuccess) {
                    clickState = 1
                    navigateFragmentAndFinish(
                        routePath = "/scanner/IdentifyDetailActivity",
                        bundle = bundleOf("bean" to mIdentifyResultSonBean, "emptyImg" to mEmptyShowImg)
                    )
                }
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    companion object {

        /**
         * Both values are kept in the arguments and read in initViews, so the fragment must be
         * created through this method; one the system recreates reads them back from there.
         */
        fun newInstance(identifyResultSonBean: IdentifyResult, emptyShowImg: String): ResultListFragment {
            val newInstance = ResultListFragment()
            newInstance.arguments = bundleOf("bean" to identifyResultSonBean, "emptyImg" to emptyShowImg)
            return newInstance
        }
    }
}
