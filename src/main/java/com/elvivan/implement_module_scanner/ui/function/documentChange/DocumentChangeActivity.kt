/*
 * Runs a document-conversion screen with three tabs in a ViewPager2, picked by label clicks,
 * swipes, a tabPos extra in a new intent, or the file name at start. Each of these paths goes
 * through detectResult, which marks the matching label and moves the pager, so labels and pages
 * stay in step. Event-bus events with code "6" raise a red badge count while a tab other than the
 * first is shown; returning to the first tab clears it. Back handling reads the static
 * runningConversionCount to choose between finishing and showing a confirm popup.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange

import aspect.annotation.ClickTrace
import app.constants.ExtraKeys
import ads.event.AdEvent
import app.core.ext.setGoneIf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.ChangePageBean
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentChangeBinding
import com.elvivan.implement_module_scanner.ui.function.documentChange.finish.ChangeFinishFragment
import com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx.ChangeFromWxFragment
import com.elvivan.implement_module_scanner.ui.function.documentChange.other.ChangeOtherAppFragment
import com.elvivan.implement_module_scanner.ui.function.documentChange.scan.ChangeScanFragment
import com.smart.adapter.SmartViewPager2Adapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

@Route(path = "/scanner/DocumentChangeActivity")
class DocumentChangeActivity :
    Hilt_DocumentChangeActivity<ActivityDocumentChangeBinding>() {

    @Autowired(name = "type")
    @JvmField
    var mFileChangeType = 0

    @Autowired(name = "file_from_type")
    @JvmField
    var mFileFromType = 0

    @Autowired(name = "file_path_change")
    @JvmField
    var mFilePath: String? = null

    @Autowired(name = "file_name_change")
    @JvmField
    var mFileName = ""

    /**
     * Built lazily on first use because it needs mBinding.viewPager2. setupViewPager is the first
     * caller, after super.onCreate.
     */
    private val pagerAdapter by lazy {
        SmartViewPager2Adapter.NewBuilder<ChangePageBean>(this)
            .addLifecycleObserver()
            .setOffscreenPageLimit(5)
            .setPreLoadLimit(4)
            .addFragment(
                1, ChangeFinishFragment::class.java
            )
            .addFragment(
                2, ChangeScanFragment::class.java
            )
            .addFragment(
                3, ChangeFromWxFragment::class.java
            )
            .addFragment(
                4, ChangeOtherAppFragment::class.java
            )
            .build(mBinding.viewPager2)
    }

    /**
     * Created once and reused on later back presses; its listener finishes the activity.
     */
    private val backPopup by lazy {
        BackChangeXPopup(this).apply {
            setListener {
                finish()
            }
        }
    }

    /**
     * Order is finish, wx, other app, so an index in this list equals a page position 0 to 2.
     */
    private lateinit var txtList: List<TextView>

    /**
     * Counts code "6" events seen while off the first tab; reset when the first tab is selected.
     */
    private var redPointCount = 0

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        mBinding.run {
            addOnClickListener(imgBack, txtFinish, txtWx, txtOtherApp)
            // txtList must be set here, before detectResult runs, because it is lateinit.
            txtList = listOf(txtFinish, txtWx, txtOtherApp)
        }
        initView()
        // Must run before detectResult, which sets the pager's currentItem and needs the adapter
        // attached.
        setupViewPager()
        // Without a file name the first tab is shown, otherwise the third one
        detectResult(if (mFileName.isEmpty()) 0 else 2)
    }

    private fun setupViewPager() {
        val list = mutableListOf<ChangePageBean>()
        // The pages carry keys 1, 3 and 4. These are the numbers pagerAdapter registers for
        // ChangeFinishFragment, ChangeFromWxFragment and ChangeOtherAppFragment. Key 2 is given to
        // no page.
        list.add(ChangePageBean(this.mFileChangeType, this.mFileFromType, 1, this.mFileName))
        list.add(ChangePageBean(this.mFileChangeType, this.mFileFromType, 3, this.mFileName))
        list.add(ChangePageBean(this.mFileChangeType, this.mFileFromType, 4, this.mFileName))
        pagerAdapter.addData(list)
        mBinding.viewPager2.adapter = pagerAdapter
        mBinding
            .viewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Swipes land here. When detectResult moves the pager, this fires again with the
                // page already selected, which does not start another move.
                override fun onPageSelected(position: Int) {
                    detectResult(position)
                }
            })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing tabPos reads as -1 and is ignored; any other value goes straight to
        // detectResult.
        val tabPos = intent?.getIntExtra("tabPos", -1)
        if (tabPos != null) {
            if (tabPos != -1) {
                detectResult(tabPos)
            }
        }
    }


    private fun initView() {
        // Types 1 to 4 pick the header image; any other value leaves the layout's image unchanged.
        when (mFileChangeType) {
            1 -> {
                mBinding.imageTop.setImageResource(com.elvivan.module.res.R.mipmap.ic_document_to_pdf)
            }

            2 -> {
                mBinding.imageTop.setImageResource(com.elvivan.module.res.R.mipmap.ic_document_to_word)
            }

            3 -> {
                mBinding.imageTop.setImageResource(com.elvivan.module.res.R.mipmap.ic_document_to_excel)
            }

            4 -> {
                mBinding.imageTop.setImageResource(com.elvivan.module.res.R.mipmap.ic_document_to_ppt)
            }
        }
    }

    /**
     * Given 2, it selects txtOtherApp, deselects the other two labels and shows page 2.
     */
    private fun detectResult(position: Int) {
        txtList.forEachIndexed { index, textView
            ->
            textView.isSelected = (index == position)
        }

        mBinding.viewPager2.currentItem = position

        if (position == 0) {
            // The badge shows "0" at once. The delayed check reads redPointCount after 800 ms, so
            // it passes true only if no event raised the count in between.
            redPointCount = 0
            mBinding.txtRedPoint.text = redPointCount.toString()
            mBinding.txtRedPoint.postDelayed({
                mBinding.txtRedPoint.setGoneIf(
                    if (redPointCount == 0) {
                        true
                    } else
                        false
                )
            }, 800)
        }
    }

    override fun messageEventBusMain(messageEvent: AdEvent) {
        super.messageEventBusMain(messageEvent)
        if (messageEvent.eventCode == "6") {
            // Events that arrive while the first tab is shown are not counted; for example, two
            // events on tab 2 show "2".
            if (mBinding.viewPager2.currentItem != 0) {
                redPointCount++

                mBinding.txtRedPoint.text = redPointCount.toString()
                // The count is at least 1 after the increment, so setGoneIf always gets false
                // here.
                mBinding.txtRedPoint.setGoneIf(if (redPointCount == 0) true else false)
            }
        }
    }


    @ClickTrace
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {

            // Finishes directly, without the runningConversionCount check that onBackPressed
            // makes.
            R.id.img_back -> {
                finish()
            }

            // The three labels map to positions 0, 1 and 2, the same order as txtList.
            R.id.txt_finish -> {
                detectResult(0)
            }

            R.id.txt_wx -> {
                detectResult(1)
            }

            R.id.txt_other_app -> {
                detectResult(2)
            }
        }
    }


    override fun onDestroy() {
        // runningConversionCount is static state read by onBackPressed. Resetting it gives plain back
        // handling when no instance is alive.
        ExtraKeys.runningConversionCount = 0
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A non-zero runningConversionCount shows backPopup instead, and its listener finishes the
        // activity.
        if (ExtraKeys.runningConversionCount == 0) {
            super.onBackPressed()
        } else {
            com.lxj.xpopup.XPopup.Builder(this)
                .asCustom(backPopup).show()
        }
    }
}
