/*
 * Shows a rating form with stars and a comment box, and sends the text and the whole-number star
 * count to CommentPresenter. When the presenter calls back onResult, the form shows a success
 * message and closes. initView runs from onCreate. It records that the form was shown, logs
 * analytics events, and sets up listeners. These listeners lift the form above the soft keyboard
 * and enable the commit button only while a rating or some text is present. The back key is
 * ignored, so the form closes only through the close button or after a successful submit.
 */
package com.elvivan.implement_module_servicecenter.comment.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.ScreenUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.elvivan.implement_module_servicecenter.databinding.CsActivityCommentBinding
import com.elvivan.module.common_new.R

import app.auth.AuthCallbacks.AuthCallback
import dagger.hilt.android.AndroidEntryPoint
import app.sdkinit.LocalFlagManager
import presenter.CommentPresenter
import app.servicecenter.ServiceCenterUtil

/**
 *描述: 评论功能 自定义页面
 */
@AndroidEntryPoint
@Route(path = "/servicecenter/comment/CustomUserCommentActivity")
class CSCustomUserCommentActivity : Hilt_CSCustomUserCommentActivity<CsActivityCommentBinding, AuthCallback,
        CommentPresenter>(),
    AuthCallback {

    // 点击提交
    fun submitComment() {
        // 评分表单 提交状态 次数分析
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(this, "rating_form.submit")
        // 上报评级信息
        mPresenter.submitRating(mBinding.editView.text.toString(), mBinding.ratingBar.rating.toInt())
    }

    // 不显示系统动画
    override fun finish() {
        super.finish()
        // Called after super.finish() so the silent animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.cs_activity_anim_silent, R.anim.cs_activity_anim_silent)
    }

    fun initView() {
        // 记录评分表单弹出 所需变量
        LocalFlagManager.isPopRatingForm = true
        // 评分表单 次数分析
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(this, "rating_form.show")
        // 软键盘出现监听
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it > 0) {
                // `bottom` is the gap below the form. The form is lifted only by the part of the
                // keyboard that overlaps it. For example, a 800px keyboard and a 300px gap give
                // translationY -500.
                val bottom = ScreenUtils.getScreenHeight() - mBinding.commentLayout.bottom
                // 设置控件的向上的translationY
                mBinding.commentLayout.translationY = (-(it - bottom)).toFloat()
                // The close button moves by the same amount so it stays aligned with the form.
                mBinding.close.translationY = (-(it - bottom)).toFloat()
            } else {
                // 将位置归0
                mBinding.commentLayout.translationY = 0F
                mBinding.close.translationY = 0F
            }
        }
        // 点击事件
        addOnClickListener(mBinding.close, mBinding.commit)
        // 设置评级改变的监听
        mBinding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            if (rating > 0 || mBinding.editView.text.toString().isNotEmpty()) {
                // 满足至少有一项不为空
                mBinding.commit.isEnabled = true
            } else {
                // The button is disabled only when the rating is 0 and the text is empty; the text
                // listener below applies the same rule.
                mBinding.commit.isEnabled = false
            }

            // toInt truncates fractional ratings, so 3.5 shows the text for 3. A rating of 0 falls
            // through to the prompt text.
            val text = when (rating.toInt()) {
                1 -> "太差了！"
                2 -> "不好用！"
                3 -> "还可以！"
                4 -> "挺不错！"
                5 -> "非常给力！"
                else -> "点击星星评分"
            }
            mBinding.ratingText.text = text
        }
        // 设置输入框内容更改的监听 主要是监听评论是否为空 为空的话提交按钮不生效
        mBinding.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.editView.text.toString().isNotEmpty() || mBinding.ratingBar.rating > 0) {
                    // 满足至少有一项不为空
                    mBinding.commit.isEnabled = true
                } else {
                    mBinding.commit.isEnabled = false
                }
            }
        })

        // 设置应用的logo和名称
        mBinding.appName.text = ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName
        // `!!` throws if the service center or its config is null, which crashes the screen during
        // onCreate.
        mBinding.icon.setImageResource(ServiceCenterUtil.getServiceCenter()?.getConfig()?.logoIcon!!)
    }

    override fun isCreateBaseTitleBar(): Boolean {
        // Returns the opposite of the base class's answer.
        return !super.isCreateBaseTitleBar()
    }

    override fun onClick(view: View) {
        when (view.id) {
            com.elvivan.implement_module_servicecenter.R.id.close -> {
                // 评分表单 关闭状态 次数分析
                ServiceCenterUtil.getMobClickAgentService()?.onEventObject(this, "rating_form.close")
                finish()
            }
            com.elvivan.implement_module_servicecenter.R.id.commit -> {
                submitComment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

    }

    /**
     * The empty body skips super, so the back key does nothing.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    override fun onResult() {
        showSuccess("提交成功")
        // Closes the form only after the presenter reports that the submit succeeded.
        finish()
    }
}
