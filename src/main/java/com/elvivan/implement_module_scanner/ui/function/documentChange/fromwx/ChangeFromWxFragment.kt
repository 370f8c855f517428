package com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx

import android.Manifest
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import aspect.annotation.ClickTrace
import aspect.annotation.NeedsPermission
import app.brivetec.CenterServicesUtils
import app.brivetec.LogHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.ChangePageBean
import com.elvivan.implement_module_scanner.bean.WxFilesBean
import com.elvivan.implement_module_scanner.databinding.EmptyChangeFromwxBinding
import com.elvivan.implement_module_scanner.databinding.FragmentChangeFromWxBinding
import com.elvivan.implement_module_scanner.ui.function.documentChange.other.FileOtherAppAdapter
import com.elvivan.module.bean.arealm.RealmOutFileBean
import com.elvivan.module.bean.arealm.RealmWordBean
import ui.extensions.onTrue
import app.constants.ExtraKeys
import app.convert.FileConvertPresenter
import app.convert.FileExportContracts
import dagger.hilt.android.AndroidEntryPoint
import ads.event.AdEvent
import app.core.ext.setGoneIf
import io.realm.Realm
import json.JsonUtil
import adapter.MultipleFragmentImpl
import me.charity.core.base.fragment.BaseMvpFragment
import app.miniprogram.MiniProgramInfo
import app.miniprogram.MiniProgramLauncher
import app.realm.OutFileListCallback
import app.realm.RealmOutFileUtils
import app.realm.RealmTransactor
import ui.effects.navigateFromFragment
import LanteFen.ServiceCenterApi
import java.util.Random
import java.util.UUID
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ChangeFromWxFragment : Hilt_ChangeFromWxFragment<FragmentChangeFromWxBinding,FileExportContracts.FileExportListener, FileConvertPresenter>(),
        MultipleFragmentImpl<ChangePageBean>,
        FileExportContracts.FileExportListener {

    /**
     * Set by onPageDataLoaded. It must be set before the popup callback, startAnim or loadOutFiles
     * reads file_chang_type, or the lateinit read throws.
     */
    private lateinit var changePageBean: ChangePageBean

    private val adapter by lazy {
        FileOtherAppAdapter(mBinding.txtStart)
    }

    private val emptyBinding: EmptyChangeFromwxBinding by lazy {
        EmptyChangeFromwxBinding.inflate(layoutInflater).apply {
            this.scanButton.setOnClickListener {
                showExitPopup()
            }
        }
    }

    private val popup by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GoWxXPopup(requireContext()).apply {
        listener = GoWxXPopup.ConfirmListener {
            MiniProgramLauncher.launch(requireActivity(), MiniProgramInfo().apply {
                appId = "YOUR_WX_APP_ID"
                userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
                // file_chang_type 1 opens the "pdf" selector, 2 opens "word", and any other value
                // opens "excel".
                path = "pages/select/select?type=${if (changePageBean.file_chang_type==1) "pdf" else if (changePageBean.file_chang_type==2) "word" else "excel"}"
            })
        }
    }}

    /**
     * This is the batch being converted. It is filled before the adapter selection is cleared, so
     * it still holds the items after the checkboxes reset.
     */
    private val outFileBeans=ArrayList<RealmOutFileBean>()

    override fun initViews() {
        super.initViews()
        mBinding.run {
            smartRefreshLayout.apply {
                setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                        // An initialCount of 0 means a plain refresh with nothing preselected.
                        loadOutFiles(0)
                        mBinding.smartRefreshLayout.finishRefresh()
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                    }

                    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    }
                })
            }
            recyclerView.adapter=adapter
        }
    }

    @ClickTrace
    override fun onClick(v:View){
        super.onClick(v)
        when(v.id){
            R.id.img_pop-> showExitPopup()
            R.id.txt_start -> {
                ServiceCenterApi.initAndRegisterPush(requireActivity()){
                    if (it){
                        // Only one batch runs at a time. A new start is refused while any earlier
                        // conversion is still counted.
                        if (ExtraKeys.CODE_02==0){
                            outFileBeans.clear()
                            outFileBeans.addAll(adapter.selectedItems)
                            adapter.clearSelection()
                            startAnim()
                        } else{
                            LogHelper.logMessage("当前有进行的任务，请稍后")
                        }
                    }else{
                        CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Fileconvert"))
                    }
                }
            }
        }
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun startAnim(){
        // Each item takes one count here. exportFile or exportFinished gives it back, and
        // navigation waits for the count to reach 0.
        ExtraKeys.CODE_02=outFileBeans.size
        mBinding.txtStart.setGoneIf(true)
        for (bean in outFileBeans) {
            bean.showProgress=1
            bean.progress=0
            val pos = adapter.getItemPosition(bean)
            adapter.notifyItemChanged(pos,"progress")
            //开始模拟进度
            startProgressAnimation(0, Random().nextInt(4000)+5000, (30000+Random().nextInt(10000)).toLong(),pos,bean)
            //开始请求接口
            val path=bean.path
            mPresenter.exportPageNamed(bean,path, changePageBean.file_chang_type)
        }
    }
    private fun startProgressAnimation(from: Int, to: Int, duration: Long,position:Int,bean: RealmOutFileBean) {
        //取消前一个动画
        val animator = adapter.valueAnimators[position]
        animator?.cancel()
        //启动新的动画
        val newAnimator = ValueAnimator.ofInt(from, to).apply {
            interpolator= LinearInterpolator()
            this.duration=duration
            addUpdateListener {
                val v = it.animatedValue as Int
                bean.progress=v
                // Only the final fill reaches 10000, so this runs once per finished item.
                if (v==10000){
                    bean.showProgress=0
                    bean.progress=0
                    // Navigation happens only after the last item of the batch finishes while the
                    // fragment is resumed. Any other finish posts AdEvent("6") instead.
                    if (isResumed && ExtraKeys.CODE_02==0){
                        LogHelper.logMessage("转换成功~")
                        this@ChangeFromWxFragment.navigateFromFragment("/scanner/DocumentChangeActivity", bundleOf("tabPos" to 0))
                    }else{
                        postEventBus(AdEvent("6"))
                    }
                }
                adapter.notifyItemChanged(position,"progress")
            }
            start()
        }
        //保存当前动画，便于在后续需要时停止
        val map=adapter.valueAnimators
        map[position] = newAnimator
    }

    override fun setEntity(bean: ChangePageBean) {
        changePageBean=bean
    }

    private var hasVisibleShown=false

    override fun onVisible() {
        super.onVisible()
        //首次可见时自动刷新列表
        if (!hasVisibleShown) mBinding.smartRefreshLayout.post { mBinding.smartRefreshLayout.autoRefresh() }
        hasVisibleShown=true
        // This one-shot flag is reset before opening the popup, so later visibilities do not
        // reopen it.
        if (ExtraKeys.CODE_19==1){
            ExtraKeys.CODE_19=0
            showExitPopup()
        }

        LogUtils.d("什么鬼问题啊","onVisible")
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Both completion paths decrement the shared counter, so they synchronize on this fragment.
     */
    @Synchronized
    override fun exportFile(path: String, fileName: String,bean: RealmOutFileBean) {
        RealmTransactor.executeInternal({ realm: Realm ->
            realm.createObject(RealmWordBean::class.java, UUID.randomUUID().toString()).apply {
                val fileType: Int
                val title: String
                // .pdf maps to type 2 and .doc/.docx to type 1 with a ".doc" title. .xls/.xlsx
                // maps to type 3 with a ".xls" title. Every other path falls back to type 4 with a
                // ".ppt" title.
                when {
                    path.endsWith(".pdf") -> {
                        title = "$fileName.pdf"
                        fileType = 2
                    }
                    path.endsWith(".doc") || path.endsWith(".docx") -> {
                        title = "$fileName.doc"
                        fileType = 1
                    }
                    path.endsWith(".xls") || path.endsWith(".xlsx") -> {
                        title = "$fileName.xls"
                        fileType = 3
                    }
                    else -> {
                        title = "$fileName.ppt"
                        fileType = 4
                    }
                }
                this.title = title
                this.fileType = fileType
                this.wordPath = path
            }
        }, {
            //保存成功，把进度补满
            --ExtraKeys.CODE_02
            // The count is clamped at 0, so an extra completion cannot drive it negative.
            if (ExtraKeys.CODE_02<0) ExtraKeys.CODE_02=0
            val pos= adapter.getItemPosition(bean)
            // The bar is filled from wherever the simulation reached up to 10000 in 500 ms.
            startProgressAnimation(bean.progress,10000,500,pos,bean)
        }, {
            //保存失败，按转换失败处理
            exportFinished(bean)
        })
    }

    @Synchronized
    override fun exportFinished(bean: RealmOutFileBean) {
        --ExtraKeys.CODE_02
        if (ExtraKeys.CODE_02<0) ExtraKeys.CODE_02=0
        bean.showProgress=0
        adapter.notifyItemChanged(adapter.getItemPosition(bean),"progress")
        LogHelper.logMessage("${bean.title}转换失败")
        LogUtils.d("失败了呢",bean.title,adapter.getItemPosition(bean))
    }

    fun loadOutFiles(initialCount:Int){
        RealmOutFileUtils.queryWxOutFiles(object : OutFileListCallback {
            override fun onOutFilesLoaded(mutableList:List<RealmOutFileBean>) {
                ThreadUtils.runOnUiThread{
                    LogUtils.d("当前的回调啊","4444",mutableList.isEmpty())
                    mutableList.isEmpty().onTrue {
                        adapter.setList(mutableList)
                        adapter.setEmptyView(emptyBinding.root)
                        mBinding.imgPop.visibility=View.GONE
                    }.otherwise {
                        mBinding.imgPop.visibility=View.VISIBLE
                        adapter.setList(mutableList)
                    }
                    //刚导入的文件默认选中
                    if (initialCount!=0){
                        hideLoadingDialog()
                        mBinding.recyclerView.postDelayed({
                            for (i in 0 until minOf(initialCount, mutableList.size)) {
                                outFileBeans.add(mutableList[i])
                                adapter.selectItem(mutableList[i])
                            }
                            mBinding.txtStart.setGoneIf(false)
                        },800)
                    }
                }
            }
        }, if (changePageBean.file_chang_type==1) arrayOf(1,3) else arrayOf(2))
    }

    override fun messageEventBusBackground(messageEvent: AdEvent) {
        if (messageEvent.eventCode=="CS_WX_1"){
            LogUtils.d("当前的回调啊","22222")
            val data= messageEvent.data as String
            val filesBean=JsonUtil.fromJson<WxFilesBean>(data, object : TypeToken<WxFilesBean>() {}.type)
            for (file in filesBean.data) {
                // .doc/.docx maps to 1, .pdf to 2, and anything else is stored as 3.
                var fileType=3
                if (file.url.endsWith(".doc") || file.url.endsWith(".docx")) fileType=1
                else if (file.url.endsWith(".pdf")) fileType=2
                io.reactivex.rxjava3.core.Observable.timer(500,TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .to(com.rxjava.rxlife.RxLife.to(bindLifecycleOwner()))
                    .subscribe {
                        RealmOutFileUtils.addWxOutFile(file.name,file.url,file.size,fileType)
                    }
            }
            LogUtils.d("当前的回调啊","3333")
            showBlockingLoading("正在导入，请稍后~")
            io.reactivex.rxjava3.core.Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .to(com.rxjava.rxlife.RxLife.to(bindLifecycleOwner()))
                .subscribe {
                    // Passing the imported count makes loadOutFiles preselect that many items and
                    // dismiss the loading dialog.
                    loadOutFiles(filesBean.data.size)
                }
        }
    }

    fun showExitPopup() {
        // The popup is refused while a conversion is counted. Otherwise the selection is cleared
        // first, which leaves the start button hidden.
        if (ExtraKeys.CODE_02==0){
            outFileBeans.clear()
            adapter.clearSelection()
            mBinding.txtStart.setGoneIf(adapter.selectedItems.size<=0)
            com.lxj.xpopup.XPopup.Builder(context).asCustom(popup).show()
        }else{
            LogHelper.logMessage("当前有进行的任务，请稍后")
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        setOnClickListeners(mBinding.imgPop,mBinding.txtStart)
    }
}
