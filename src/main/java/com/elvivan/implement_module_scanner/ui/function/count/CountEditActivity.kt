/*
 * Shows a counted image with its marks in an editable CountView and lets the user add, undo, redo
 * or clear marks before returning the result. Routing fills in the image path, the title, the base
 * list and an optional new list. onCreate uses them to size the image, seed the view and wire its
 * change listener. Every edit, whether it comes from the view or from the toolbar buttons, ends in
 * updateCountState, which refreshes the total and the undo and redo button states from the view's
 * lists. Leaving by back or by the finish button goes through a confirmation popup, while the
 * complete button returns the view's newList as an OK result.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import app.animation.MyXPopupUtils
import app.core.ext.getContextDimensionPixelSize
import com.blankj.utilcode.util.ClipboardUtils
import aspect.annotation.ClickTrace
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityCountEditBinding
import com.elvivan.implement_module_scanner.widget.CountView
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.elvivan.module.bean.CountResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/scanner/activity/CountEditActivity")
class CountEditActivity : Hilt_CountEditActivity<ActivityCountEditBinding>() {

    @JvmField @Autowired(name = "imagePath")
    var mImagePath: String? = null
    @JvmField @Autowired(name = "title")
    var mTitle: String? = null
    @JvmField @Autowired(name = "list")
    var mList: ArrayList<CountResult>? = null
    @JvmField @Autowired(name = "newList")
    var newList: ArrayList<CountResult>? = null

    /**
     * Built on the first back press; its right button dismisses the popup and closes the activity,
     * while its left button only dismisses it.
     */
    private val exitPopup: SmartMsgXPopup by lazy {
        SmartMsgXPopup(this).apply {
            setAllContent("提示", "退出后，会使当前统计结果丢失，是否确认退出", "取消","确定")
            setOnMessageClickListener(object:SmartMsgXPopup.OnMessageClickListener{
                override fun onLeftButtonClick() {
                    dismiss()
                }
                override fun onRightButtonClick() {
                    dismiss()
                    this@CountEditActivity.finish()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            // All six views send their clicks to onClick below.
            addOnClickListener(cancel,resume,revert,countResultText,finish,complite)
            ImmersionBar.with(this@CountEditActivity, false)
                .fitsSystemWindows(true)
                .statusBarView(consTitle)
                .init()
            title.text = mTitle
            adjustImageLayout()
            // The caller must supply mList, because the non-null assertion throws without it;
            // newList, when present, is loaded on top of it.
            countView.setList(mList!!)
            if (newList!=null){
                countView.loadNewList(newList!!)
            }
            mBinding.countView.setCanEdit(true)
            mBinding.countView.setOnCountListener(object : CountView.OnCountListener{
                override fun onCountChanged() {
                    updateCountState()
                }
            })
            // Called once here so the total and the buttons match the seeded lists before any edit
            // happens.
            updateCountState()
        }
    }

    // Fits the image and the count overlay to a fixed width (landscape) or a fixed height (portrait).
    private fun adjustImageLayout() {
        val bitmap = BitmapFactory.decodeFile(mImagePath)
        val width = getContextDimensionPixelSize(me.charity.core.R.dimen.dp_375)
        val height = getContextDimensionPixelSize(me.charity.core.R.dimen.dp_500)
        LogUtils.e("看看这个东西", bitmap.width, bitmap.height)
        // Example: a 1000x500 bitmap, with dp_375 resolving to 750 px, takes the landscape branch
        // and gets height 500*750/1000 = 375 and scale 0.75; a square or taller bitmap is fitted
        // to the dp_500 height instead.
        if (bitmap.width > bitmap.height) {
            mBinding.img.layoutParams?.apply {
                this.width = width
                this.height = bitmap.height * width / bitmap.width
            }.apply {
                // The same params object is given to both views so the overlay covers the image
                // exactly, and the scale maps bitmap coordinates onto the displayed size.
                mBinding.img.layoutParams = this
                mBinding.countView.layoutParams = this
                mBinding.countView.setScale(width.toFloat() / bitmap.width)
            }
        } else {
            mBinding.img.layoutParams?.apply {
                this.height = height
                this.width = bitmap.width * height / bitmap.height
            }.apply {
                mBinding.img.layoutParams = this
                mBinding.countView.layoutParams = this
                mBinding.countView.setScale(height.toFloat() / bitmap.height)
            }
        }
        mBinding.img.setImageBitmap(bitmap)
    }

    private fun updateCountState() {
        mBinding.apply {
            // The total is the original marks plus the added ones, so 10 in mList and 3 in
            // newRectList shows 13.
            countResultText.text = "总计数：${(countView.mList!!.size + countView.newRectList.size)}"
            // Undo is enabled only while added marks exist, and redo only while undone marks are
            // waiting in recoverRectList.
            cancel.isEnabled = countView.newRectList.size > 0
            resume.isEnabled = countView.recoverRectList.size > 0
        }
    }

    override fun onBackPressed() {
        // Back never finishes the activity directly; it always asks for confirmation first.
        MyXPopupUtils.showPopup(this, exitPopup)
    }


    @ClickTrace
    override fun onClick(view: View) {
        when (view.id) {
            // The finish button takes the same path as back, so it is confirmed too.
            R.id.finish -> onBackPressed()
            R.id.cancel -> {
                mBinding.countView.undo()
                updateCountState()
            }
            R.id.resume -> {
                mBinding.countView.redo()
                updateCountState()
            }
            R.id.revert -> {
                mBinding.countView.clearLists()
                updateCountState()
            }
            // Copies the same total that countResultText shows, as bare digits.
            R.id.count_result_text -> ClipboardUtils.copyText("${(mBinding.countView.mList!!.size + mBinding.countView.newRectList.size)}")
            R.id.complite -> {
                val intent = Intent()
                // Returns the view's newList under the key list with RESULT_OK, then closes
                // without a transition animation.
                setResult(Activity.RESULT_OK, intent.putParcelableArrayListExtra("list", mBinding.countView.newList as ArrayList<CountResult>))
                finish()
                overridePendingTransition(0,0)
            }
        }
    }

    override fun isCreateBaseTitleBar(): Boolean = false



    /**
     * Both arguments are non-null asserted, so the advice has to pass in the activity and the
     * clicked view.
     */
    companion object {
        /** The woven click advice's way back into onClick (app/di/scanner/CountEditActivityClosure). */
        @JvmStatic
        fun handleClick(activity: CountEditActivity?, view: View?, joinPoint: org.aspectj.lang.JoinPoint?) = activity!!.onClick(view!!)
    }
}
