/*
 * Lists stored output files for one conversion type, lets the user select some, and runs a batch
 * export with simulated progress bars. On the first visible pass, an automatic refresh calls
 * loadFiles, which queries Realm asynchronously and fills the adapter. Tapping txtStart copies the
 * selection into files, and startAnim then starts one progress animation and one presenter export
 * per bean. The shared ExtraKeys.runningConversionCount is set to the batch size and lowered by
 * each exportFile success or exportFinished failure. When a bean's animation reaches 10000, the
 * fragment navigates away only if the count is zero and it is resumed.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.other

import ads.event.AdEvent
import android.Manifest
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import ui.extensions.MatchedElse
import ui.extensions.SkippedElse
import app.brivetec.CenterServicesUtils
import app.brivetec.LogHelper
import app.constants.ExtraKeys
import app.convert.FileConvertPresenter
import app.convert.FileExportContracts
import app.core.ext.setGoneIf
import adapter.MultipleFragmentImpl
import app.realm.OutFileListCallback
import app.realm.RealmOutFileUtils
import app.realm.RealmTransactor
import ui.effects.navigateFromFragment
import app.servicecenter.ServiceCenterApi
import aspect.annotation.ClickTrace
import aspect.annotation.NeedsPermission
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.ChangePageBean
import com.elvivan.implement_module_scanner.databinding.FragmentChangeOtherAppBinding
import com.elvivan.module.bean.arealm.RealmOutFileBean
import com.elvivan.module.bean.arealm.RealmWordBean
import io.realm.Realm
import java.util.Random
import java.util.UUID

@dagger.hilt.android.AndroidEntryPoint
class ChangeOtherAppFragment :
    Hilt_ChangeOtherAppFragment<FragmentChangeOtherAppBinding, FileExportContracts.FileExportListener, FileConvertPresenter>(),
    MultipleFragmentImpl<ChangePageBean>, FileExportContracts.FileExportListener {

    /**
     * Must be set through setEntity before loadFiles or a click runs, or lateinit access throws;
     * its file_chang_type picks the query types and export mode, and a non-empty fileName makes
     * the first loaded item preselected.
     */
    private lateinit var bean: ChangePageBean

    override fun setEntity(bean: ChangePageBean) {
        this.bean = bean
    }

    // the automatic refresh is only triggered on the first call
    private var layoutPosted = false

    override fun onVisible() {
        super.onVisible()
        if (!layoutPosted) {
            // Posting delays autoRefresh until the layout has been attached, and the refresh it
            // starts reaches onRefresh, which calls loadFiles.
            mBinding.smartRefreshLayout.post { mBinding.smartRefreshLayout.autoRefresh() }
        }
        layoutPosted = true
    }

    private val adapter: FileOtherAppAdapter by lazy { FileOtherAppAdapter(mBinding.txtStart) }
    private val explainPop: ExplainAppPop by lazy { ExplainAppPop(requireContext()) }

    private fun loadFiles() {
        fun onFilesLoaded(outFiles: List<RealmOutFileBean>) {
            val empty = outFiles.isEmpty()
            val result = if (empty) {
                adapter.setList(outFiles)
                adapter.setEmptyView(R.layout.empty_other_app)
                mBinding.imgPop.visibility = View.GONE
                SkippedElse(empty)
            } else {
                MatchedElse(empty)
            }
            result.otherwise {
                mBinding.imgPop.visibility = View.VISIBLE
                adapter.setList(outFiles)
            }
            // When the page was opened with a fileName and results exist, the first row is added
            // to files and selected after the RecyclerView's next post, which also shows txtStart.
            if (bean.fileName.isNullOrEmpty().not() && !empty) {
                files.add(adapter.getItem(0))
                mBinding.recyclerView.post {
                    adapter.selectItem(adapter.getItem(0))
                    mBinding.txtStart.setGoneIf(false)
                }
            }
        }
        // Example: file_chang_type 1 queries out-files of types 1 and 3, and any other value
        // queries only type 2.
        val type = if (bean.file_chang_type == 1) arrayOf(1, 3) else arrayOf(2)
        val listener = object : OutFileListCallback {
            override fun onOutFilesLoaded(outFiles: List<RealmOutFileBean>) {
                onFilesLoaded(outFiles)
            }
        }
        // Results arrive later through the listener, so onFilesLoaded, not this method, updates
        // the list.
        RealmOutFileUtils.queryLocalOutFilesAsync(listener, type)
    }

    override fun initViews() {
        super.initViews()
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {}

            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                loadFiles()
                // The refresh indicator is closed right after the query is started, not when its
                // results arrive.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.setNoMoreData(false)
            }
        })
        mBinding.recyclerView.adapter = adapter
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val binding = mBinding
        // Click listeners are registered once, on first visibility.
        setOnClickListeners(binding.imgPop, binding.txtStart)
    }

    @ClickTrace
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.img_pop -> com.lxj.xpopup.XPopup.Builder(context)
                .asCustom(explainPop).show()

            R.id.txt_start -> {
                // A false flag sends the user to the service center request with an orderFrom
                // extra instead of starting.
                ServiceCenterApi.initAndRegisterPush(requireActivity()) { aBoolean ->
                    if (aBoolean) {
                        // A non-zero count means an earlier batch still has pending exports, so
                        // only a message is logged and the selection is kept.
                        if (ExtraKeys.runningConversionCount == 0) {
                            files.clear()
                            // The selection is copied before clearSelection so that files still
                            // holds the beans to export.
                            files.addAll(adapter.selectedItems)
                            adapter.clearSelection()
                            startAnim()
                        } else {
                            LogHelper.logMessage("当前有进行的任务，请稍后")
                        }
                    } else {
                        CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Fileconvert"))
                    }
                }
            }
        }
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun startAnim() {
        // Set before any export starts so that runningConversionCount reaches zero only after every file has
        // succeeded or failed.
        ExtraKeys.runningConversionCount = files.size
        mBinding.txtStart.setGoneIf(true)
        files.forEach {
            it.showProgress = 1
            it.progress = 0
            val position = adapter.getItemPosition(it)
            adapter.notifyItemChanged(position, "progress")
            // Example: endValue falls in 5000..8999 and duration in 30000..39999 ms, so this
            // animation never reaches 10000; only finishConversion's 500 ms run to 10000 completes
            // a row.
            val endValue = Random().nextInt(4000) + 5000
            val duration = 30000L + Random().nextInt(10000)
            animateProgress(0, endValue, duration, position, it)
            // Each bean gets its own export, and that export's success or failure callback
            // decrements runningConversionCount.
            this.mPresenter.exportPage(it, bean.file_chang_type)
        }
    }

    private fun animateProgress(
        startValue: Int,
        endValue: Int,
        duration: Long,
        position: Int,
        realmOutFileBean: RealmOutFileBean
    ) {
        // Cancelling the animator stored for this row stops two animators from writing the same
        // bean's progress at once.
        adapter.valueAnimators[position]?.cancel()
        val valueAnimatorProgress = ValueAnimator.ofInt(startValue, endValue).apply {
            this.duration = duration
            this.interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                realmOutFileBean.progress = progress
                // Reached only through finishConversion, since the first animation stops below
                // 10000. A negative count would never match the zero test here.
                if (progress == 10000) {
                    realmOutFileBean.showProgress = 0
                    realmOutFileBean.progress = 0
                    if (isResumed && ExtraKeys.runningConversionCount == 0) {
                        LogHelper.logMessage("转换成功~")
                        this@ChangeOtherAppFragment.navigateFromFragment(
                            "/scanner/DocumentChangeActivity",
                            bundleOf("tabPos" to 0)
                        )
                    } else {
                        postEventBus(AdEvent("6"))
                    }
                }
                adapter.notifyItemChanged(position, "progress")
            }
        }
        valueAnimatorProgress.start()
        // Stored by row position so the next animateProgress for that row can cancel it.
        adapter.valueAnimators[position] = valueAnimatorProgress
    }

    /**
     * Beans in the running batch; startAnim sizes the shared counter from this list.
     */
    private val files = mutableListOf<RealmOutFileBean>()

    @Synchronized
    override fun exportFile(path: String, fileName: String, bean: RealmOutFileBean) {
        LogUtils.d("转换次数查看", "switchFileSuccess")
        RealmTransactor.executeInternal(
            { insertWordBean(fileName, path, it) },
            { finishConversion(bean) },
            { onSwitchError(bean, it) })
    }

    private fun insertWordBean(fileName: String, path: String, realm: Realm) {
        // A random UUID primary key makes each successful export add a new row rather than
        // overwrite one.
        val realmWordBean = realm.createObject(RealmWordBean::class.java, UUID.randomUUID().toString())
        val taskName: String
        val type: Int
        when {
            // Example: path "out.docx" with fileName "report" gives title "report.doc" and type 1;
            // a path matching none of pdf, doc or xls becomes "report.ppt" with type 4.
            path.endsWith(".pdf") -> {
                taskName = "$fileName.pdf"
                type = 2
            }
            path.endsWith(".doc") || path.endsWith(".docx") -> {
                taskName = "$fileName.doc"
                type = 1
            }
            path.endsWith(".xls") || path.endsWith(".xlsx") -> {
                taskName = "$fileName.xls"
                type = 3
            }
            else -> {
                taskName = "$fileName.ppt"
                type = 4
            }
        }
        realmWordBean.title = taskName
        realmWordBean.fileType = type
        realmWordBean.wordPath = path
    }

    private fun finishConversion(bean: RealmOutFileBean) {
        LogUtils.d("转换文件相关", "转换成功了!!!!!!!!")
        ExtraKeys.runningConversionCount--
        if (ExtraKeys.runningConversionCount < 0) ExtraKeys.runningConversionCount = 0
        val index = adapter.getItemPosition(bean)
        // Animates from the row's current simulated value to 10000 over 500 ms, which triggers the
        // completion branch in animateProgress.
        animateProgress(bean.progress, 10000, 500L, index, bean)
    }

    private fun onSwitchError(bean: RealmOutFileBean, error: Throwable) {
        // The Throwable is discarded, and a failed Realm write is handled like a failed export.
        exportFinished(bean)
    }

    @Synchronized
    override fun exportFinished(bean: RealmOutFileBean) {
        LogUtils.d("转换次数查看", "switchFileFailed")
        ExtraKeys.runningConversionCount--
        if (ExtraKeys.runningConversionCount < 0) ExtraKeys.runningConversionCount = 0
        // Hides the row's progress bar and logs a failure message with the bean's title, after
        // lowering the same shared counter as the success path.
        bean.showProgress = 0
        adapter.notifyItemChanged(adapter.getItemPosition(bean), "progress")
        LogHelper.logMessage("${bean.title}转换失败")
    }
}
