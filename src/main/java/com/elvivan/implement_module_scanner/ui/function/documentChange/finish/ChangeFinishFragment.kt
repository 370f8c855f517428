package com.elvivan.implement_module_scanner.ui.function.documentChange.finish

import android.Manifest
import android.content.Context
import androidx.core.os.bundleOf
import aspect.annotation.ClickTrace
import aspect.annotation.NeedsPermission
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.ChangePageBean
import com.elvivan.implement_module_scanner.databinding.EmptyChangeFinishBinding
import com.elvivan.implement_module_scanner.databinding.FragmentChangeFinishBinding
import com.elvivan.module.bean.arealm.RealmWordBean
import app.constants.ExtraKeys
import app.realm.RealmTransactor
import ads.event.AdEvent
import files.FileUtils
import me.charity.core.base.fragment.BaseBindingFragment
import adapter.MultipleFragmentImpl
import io.realm.Sort
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import ui.effects.navigateFromFragment
import app.scan.tools.ImagePreviewHelper
import toast.ToastUtils2

/**
 * Desc: 文档转换->转换完成
 */
class ChangeFinishFragment : BaseBindingFragment<FragmentChangeFinishBinding>(), MultipleFragmentImpl<ChangePageBean> {

    private var detectResult = false

    /**
     * Set only by onPageData; mEmptyBinding, goCarm and loadData read it, so onPageData must run
     * before any of them or this throws UninitializedPropertyAccessException.
     */
    lateinit var bean: ChangePageBean

    val adapter: FileFinishAdapter by lazy {
        FileFinishAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.image_share -> {
                        share(requireContext(),getItem(position).wordPath)
                    }
                }
            }

        }
    }

    /**
     * Built once on first access, so the label reflects bean.file_chang_type at that moment; later
     * onPageData calls do not change it.
     */
    val mEmptyBinding: EmptyChangeFinishBinding by lazy {
        EmptyChangeFinishBinding.inflate(layoutInflater).apply {
            // file_chang_type: 1 PDF, 2 Word, 3 Excel, otherwise PPT
            txtCarm.text = when(bean.file_chang_type){
                1 -> "拍摄文件转PDF"
                2 -> "拍摄文件转Word"
                3 -> "拍摄文件转Excel"
                else -> "拍摄文件转PPT"
            }
            viewBtnBg.setOnClickListener {
                goCarm()
            }

            viewBtnWx.setOnClickListener {
                // Marks the source as 1 before opening tab 1 of the conversion screen.
                ExtraKeys.CODE_19 = 1
                this@ChangeFinishFragment.navigateFromFragment("/scanner/DocumentChangeActivity",
                    bundleOf("tabPos" to 1))

            }
        }
    }

    @NeedsPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun goCarm(){
        // Only a convertingState of 0 opens the camera; any other value shows a busy toast
        // instead.
        if (ExtraKeys.CODE_02 == 0){
            // Type 4 opens the camera with no tabPos; types 1, 2 and 3 map to tabs 7, 6 and 8, and
            // any other value falls back to 6.
            if (bean.file_chang_type == 4){
                this@ChangeFinishFragment.navigateFromFragment("/scanner/activity/CameraExActivity")
            }else{
                this@ChangeFinishFragment.navigateFromFragment("/scanner/activity/CameraExActivity",
                    bundleOf("tabPos" to when(bean.file_chang_type){
                        1 -> 7
                        2 -> 6
                        3 -> 8
                        else -> 6
                    }))
            }
        }else{
            ToastUtils2.showToast("有文件正在转换，请稍后")
        }
    }

    override fun onVisible() {
        super.onVisible()
        // The first time shows the refresh animation, later visits only reload the list
        if (detectResult) {
            loadData()
        }else{
            mBinding.smartRefreshLayout.post {
                mBinding.smartRefreshLayout.autoRefresh()
            }

        }
        // After the first visit, later onVisible calls skip autoRefresh.
        detectResult = true
    }

    override fun setEntity(bean: ChangePageBean) {
        this.bean = bean
    }

    override fun initViews() {
        super.initViews()
        mBinding.apply {
            smartRefreshLayout.apply {
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                    override fun onLoadMore(refreshLayout: RefreshLayout) {

                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        loadData()
                        // The refresh indicator is finished as soon as loadData returns.
                        mBinding.smartRefreshLayout.finishRefresh()
                    }
                })
            }
            recyclerView.adapter = adapter
        }
    }

    fun loadData(){
        RealmTransactor.getInstance().realm.executeTransaction{realm->
            val wordQuery = realm.where(RealmWordBean::class.java)
                .sort("updateTime",Sort.DESCENDING)
            // Change types 1 and 2 are stored with swapped fileType values
            val fileType = when(bean.file_chang_type){
                2 -> 1
                1 -> 2
                else -> bean.file_chang_type
            }
            val all = wordQuery.equalTo("fileType",fileType)
                .findAll()
            // copyFromRealm gives unmanaged copies, so the adapter can hold the results apart from
            // this realm.
            val copyFromRealm = realm.copyFromRealm<RealmWordBean>(all)
            ThreadUtils.runOnUiThread {
                adapter.setList(copyFromRealm)
                adapter.setEmptyView(mEmptyBinding.root)
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun messageEventBusMain(messageEvent: AdEvent) {
        super.messageEventBusMain(messageEvent)
        // Only event code "6" reloads the list; other events are ignored here.
        if (messageEvent.eventCode == "6"){
            loadData()
        }
    }

    @ClickTrace
    fun share(context:Context,path:String) {
        shareWithPermission(context, path)
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun shareWithPermission(context:Context,path:String) {
        // A length of zero or below stops the share with a toast, so missing or empty files are
        // never passed on.
        if (FileUtils.getFileLength(path) <= 0){
            ToastUtils2.showToast("数据读取失败，请稍后重试")
            return
        }
        ImagePreviewHelper.shareFile(context, path)
    }

    companion object {
        /** The woven advices' ways back into the advised bodies (closures/ChangeFinish*Closure). */
        @JvmStatic
        fun finishAroundBody(fragment: ChangeFinishFragment, joinPoint: org.aspectj.lang.JoinPoint) = fragment.goCarm()

        @JvmStatic
        fun traceAroundBody(fragment: ChangeFinishFragment, context: Context, path: String, joinPoint: org.aspectj.lang.JoinPoint) = fragment.shareWithPermission(context, path)

        @JvmStatic
        fun withArgsAroundBody(fragment: ChangeFinishFragment, context: Context, path: String, joinPoint: org.aspectj.lang.JoinPoint) = fragment.shareWithPermission(context, path)
    }
}
