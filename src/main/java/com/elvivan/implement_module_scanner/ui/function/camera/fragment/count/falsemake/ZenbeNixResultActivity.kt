/*
 * Shows a counting result for the bean that ARouter injects: onCreate records the bean's name in
 * ScanSettings.haveMakeFalse, loads its false_image into countView, and shows its name and
 * mark_num. The left satisfaction icon shows a thank-you popup, and the popup's button hides
 * consUp. The right icon hides consUp after 300 ms and opens WebViewCountActivity with the same
 * image URL.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import android.view.View
import androidx.core.os.bundleOf
import aspect.annotation.ClickTrace
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.CountNumDemoBean
import com.elvivan.implement_module_scanner.databinding.ActivityScanCountresultFalsemakeBinding
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.loadImage
import app.core.ext.navigateTo
import ui.extensions.setGone
import ui.extensions.setVisible
import me.charity.core.base.activity.BaseBindingActivity
import app.animation.MyXPopupUtils
import app.animation.ScanSettings

/**
 * @Description 造假图
 */
@AndroidEntryPoint
@Route(path = "/scanner/activity/ZenbeNixResultActivity")
class ZenbeNixResultActivity :
    BaseBindingActivity<ActivityScanCountresultFalsemakeBinding>() {

    //数据bean
    @JvmField
    @Autowired(name = "bean")
    var bean: CountNumDemoBean? = null

    //反馈提示弹窗
    val popup by lazy {
        // The popup is built on first use and reused for every later tap.
        SmartMsgXPopup(this).apply {
            this.setMessageWithoutCancel("提示", "感谢您的反馈，我们将继续努力提供更好的服务", "确定")
            setOnMessageClickListener {
                dismiss()
                mBinding.consUp.setGone()
            }
        }
    }

    @ClickTrace
    override fun onClick(view: View) {
        when (view.id) {
            //满意度评价提示
            R.id.iv_satisfaction_left -> {
                MyXPopupUtils.showPopup(this, popup)
            }
            //问题反馈
            R.id.iv_satisfaction_right -> {
                // Posting on consUp runs the hide on the main thread 300 ms later, after
                // navigateTo has already been called.
                mBinding.consUp.postDelayed({ mBinding.consUp.setGone() }, 300)
                // If bean is null, imageUrl is passed as null; type 1 is sent as an Int.
                navigateTo(
                    "/scanner/activity/WebViewCountActivity",
                    bundleOf("title" to "问题反馈", "type" to 1, "imageUrl" to bean?.false_image)
                )
            }
            //关闭
            R.id.finish -> {
                finish()
            }
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            // Appends on every creation, so the name can repeat: "a" with name "b" gives "a,b",
            // and a null bean appends ",null".
            ScanSettings.haveMakeFalse = "${ScanSettings.haveMakeFalse},${bean?.name}"
            ImmersionBar.with(this@ZenbeNixResultActivity, false)
                .titleBar(consTitle)
                .statusBarDarkFont(true)
                .init()
            countView.loadImage(bean?.false_image)
            tvNumPre.text = bean?.name
            // A null bean shows "null个" here.
            tvNum.text = "${bean?.mark_num}个"
            groupResult.setVisible()
            // These are the three views whose ids onClick handles.
            addOnClickListener(ivSatisfactionLeft, ivSatisfactionRight, finish)
        }
    }

    companion object {
        // Static the woven click closure (closures/ResultClickClosure) runs
        @JvmStatic
        fun handleClick(activity: ZenbeNixResultActivity, v: View, joinPoint: JoinPoint) = activity.onClick(v)
    }
}
