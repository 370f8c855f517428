/*
 * onCreate reads the launch extras, fills the header and picture, then either shows the stored
 * description at once or asks the presenter by name. showAnswer, part of the view contract, hides
 * the cursor animation and fills txtContent. The share and copy buttons in onClick act on whatever
 * text txtContent holds at that moment.
 */
package com.elvivan.implement_module_scanner.ui.function.identify.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import ads.event.AdEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityIdentifyDetailBinding
import com.elvivan.module.bean.IdentifyResult
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils2

/**
 * Detail of one identification result: name, English name and picture, and an encyclopedia-style
 * answer. The answer comes from the result's baikeInfo when it has one, otherwise it is asked of
 * the chat endpoint with the result's name; a received answer is posted as event "2" so the
 * result page keeps it for the next visit.
 */
@AndroidEntryPoint
@Route(path = "/scanner/IdentifyDetailActivity")
class IdentifyDetailActivity :
    Hilt_IdentifyDetailActivity<ActivityIdentifyDetailBinding, IdentifyDetailContract.View, IdentifyDetailPresenter>(),
    IdentifyDetailContract.View {

    /**
     * Used in the share text; set only after the bean check in onCreate passes.
     */
    private var mBean: IdentifyResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bean = intent.getSerializableExtra("bean") as IdentifyResult?
        if (bean == null) {
            // Without a bean there is nothing to show, so the screen closes before any view is
            // bound.
            finish()
            return
        }
        mBean = bean
        val emptyImg = intent.getStringExtra("emptyImg")
        with(mBinding) {
            txtName.text = bean.name
            txtNameEn.text = bean.nameEn
            val imageUrl = bean.baikeInfo?.imageUrl
            // Falls back to the emptyImg extra when the bean has no picture URL. For example, a
            // null baikeInfo gives a null imageUrl, so emptyImg is loaded.
            Glide.with(this@IdentifyDetailActivity)
                .load(if (imageUrl.isNullOrEmpty()) emptyImg else imageUrl)
                .into(img)
            addOnClickListener(imgShare, txtSave)
        }
        val description = bean.baikeInfo?.description
        if (description.isNullOrEmpty()) {
            // The cursor animation stays visible until showAnswer hides it.
            mBinding.lottieCursor.isVisible = true
            mPresenter.sendMessage(bean.name)
        } else {
            showAnswer(description)
        }
    }

    override fun showAnswer(content: String) {
        mBinding.lottieCursor.isVisible = false
        mBinding.txtContent.text = content
        // An empty reply clears the text and hides the cursor but posts no event.
        if (content.isNotEmpty()) {
            postEventBus(AdEvent("2", content))
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Read from the view, so before an answer arrives the shared or copied text is empty, and
        // sharing then sends just the name line.
        val content = mBinding.txtContent.text.toString()
        when (view.id) {
            R.id.img_share -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "${mBean?.name}\n$content"), null
                )
            )

            R.id.txt_save -> {
                ClipboardUtils.copyText(content)
                ToastUtils2.show("复制成功")
            }
        }
    }
}
