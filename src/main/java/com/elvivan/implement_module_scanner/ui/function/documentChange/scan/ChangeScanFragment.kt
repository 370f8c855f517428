/*
 * Shows the root-level entries of the local Realm store (those whose folderId is empty) in a list,
 * and sends taps on them, or on the camera buttons, to other screens by route path. The host
 * passes in a ChangePageBean through setEntity. Its file_chang_type picks the camera tab and the
 * empty-view text, so it must be set before either is used. The first visible call starts the
 * pull-to-refresh, which runs loadFolds. Later visits call loadFolds directly, and it refills the
 * shared foldList that the adapter, the click handler and the folder popup all index by position.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.scan

import adapter.MultipleFragmentImpl
import io.realm.Sort
import aspect.annotation.NeedsPermission
import app.brivetec.LogHelper
import app.constants.ExtraKeys
import app.core.ext.setGoneIf
import app.realm.RealmTransactor
import android.Manifest
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.ChangePageBean
import com.elvivan.implement_module_scanner.databinding.EmptyChangeScanBinding
import com.elvivan.implement_module_scanner.databinding.FragmentChangeScanBinding
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentAdapter
import com.elvivan.implement_module_scanner.widget.dialog.FoldOperationXPopup
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.lib_common_new.widget.dialog.MessageXPopup
import com.elvivan.module.bean.arealm.RealmFoldBean
import me.charity.core.base.fragment.BaseBindingFragment
import com.lxj.xpopup.XPopup
import ui.effects.navigateFromFragment
import ui.effects.navigateFromView

class ChangeScanFragment:BaseBindingFragment<FragmentChangeScanBinding>(), MultipleFragmentImpl<ChangePageBean> {
    /**
     * lateinit: if goCarm or emptyBinding reads this before setEntity has run, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bean:ChangePageBean
    /**
     * Stays false until the first onVisible finishes, which picks the animated refresh over a
     * plain reload.
     */
    private var initialized = false

    override fun setEntity(bean: ChangePageBean) {
        this.bean = bean
    }

    @NeedsPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun goCarm() {
            // Camera entry and list clicks are both refused while runningConversionCount is non-zero. The
            // refusal is only logged.
            if (ExtraKeys.runningConversionCount == 0) {
                // Type 4 opens the camera with no bundle. Other types map to tabPos as 1→7, 2→6,
                // 3→8, and any other value to 6; for example, file_chang_type 3 opens tab 8.
                if(bean.file_chang_type==4){
                    navigateFromFragment(
                        "/scanner/activity/CameraExActivity"
                    )
                }else navigateFromFragment(
                    "/scanner/activity/CameraExActivity",
                    bundleOf("tabPos" to when(bean.file_chang_type){
                        1->7
                        2->6
                        3->8
                        else->6
                    })
                )
        } else  LogHelper.logMessage("有文件正在转换，请稍后")

    }

    /**
     * The autoRefresh call is posted, so it runs from the view's message queue after this callback
     * returns. It then fires onRefresh, which loads the list.
     */
    override fun onVisible() {
        super.onVisible()
        if(!initialized){
            mBinding.smartRefreshLayout.post {
                mBinding.smartRefreshLayout.autoRefresh()
            }
        }else {
            loadFolds()
        }

        // Set after either branch, so every visit after the first reloads without the refresh
        // animation.
        initialized=true
    }
    override fun onFirstVisible() {
        super.onFirstVisible()
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener{
            // finishRefresh is called right after loadFolds starts, without waiting for the query
            // callbacks.
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                loadFolds()
                mBinding.smartRefreshLayout.finishRefresh()

            }

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            }

        })
        setupRecyclerView()
        mBinding.imgPop.setOnClickListener {
            goCarm()
        }
    }

    private fun setupRecyclerView() {
        mBinding.rvFile.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvFile.adapter=documentAdapter
        // Position i indexes foldList directly, which relies on loadFolds having handed that same
        // list, in the same order, to the adapter.
        documentAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (ExtraKeys.runningConversionCount == 0) {
                LogUtils.d("文件页面点击事件","0000")
                val foldBean = foldList[i]
                // Child view ids are checked before any item type. Then folderType is tested in
                // the order 2, 3, 7, 4, and only after that isFolder, so an entry with one of
                // those types never reaches the open-folder branch.
                if(view.id==R.id.cons_change){
                    LogUtils.d("文件页面点击事件","1111")
                    //去转换
                    navigateFromFragment(
                        "/scanner/fragment/DocumentResultsActivity"
                    )
                }else if(view.id==R.id.view_check_fold){
                    LogUtils.d("文件页面点击事件","2222")
                    //文件夹处理
                    showFoldOperation(i)
                }else if(view.id==R.id.view_check){
                    LogUtils.d("文件页面点击事件","3333")
                    //多选
                    val bundle=Bundle()
                    bundle.putString("currentId",foldBean.id)
                    bundle.putString("foldId","")
                    navigateFromFragment(
                        "/scanner/fragment/DocumentSelectActivity",
                        bundle
                    )
                }else if(foldBean.folderType==2) {
                    //统计
                    LogUtils.d("文件页面点击事件","4444")
                    val bundle = Bundle()
                    bundle.putString("foldId", foldBean.id)
                    navigateFromFragment(
                        "/scanner/activity/CountResultActivity",
                        bundle
                    )
                }else if(foldBean.folderType==3) {
                    //面积
                    LogUtils.d("文件页面点击事件","5555")
                    val bundle = Bundle()
                    // The first image of the entry supplies the original image, the result image
                    // and the result text.
                    bundle.putString("origin_image", foldBean.images[0]!!.originalImage)
                    bundle.putString("result_image", foldBean.images[0]!!.image)
                    bundle.putString("result", foldBean.images[0]!!.contentStr)
                    navigateFromFragment(
                        "/measure/activity/AreaPhotoResultActivity",
                        bundle
                    )
                }else if(foldBean.folderType==7){
                    LogUtils.d("文件页面点击事件","6666")
                    val bundle=Bundle()
                    bundle.putString("currentId",foldBean.id)
                    navigateFromFragment(
                        "/scanner/OperationToExcelResultActivity",bundle
                    )
                }else if(foldBean.folderType==4) {
                    //测量
                    LogUtils.d("文件页面点击事件","7777")
                    val bundle = Bundle()
                    bundle.putString("imagePath", foldBean.images[0]!!.originalImage)
                    // For measurement entries, contentStr holds the height and is parsed as a
                    // Double here.
                    bundle.putDouble("height", foldBean.images[0]!!.contentStr.toDouble())
                    bundle.putString("foldId", foldBean.id)
                    navigateFromFragment(
                        "/measure/activity/CameraMeasureResultActivity",
                        bundle
                    )
                }else if(!foldBean.isFolder){
                    //文件详情
                    LogUtils.d("文件页面点击事件","88888")
                    val bundle=Bundle()
                    bundle.putString("currentId",foldBean.id)
                    navigateFromFragment(
                        "/scanner/document/DocumentDetailActivity",bundle
                    )
                }else{
                    //文件夹打开
                    LogUtils.d("文件页面点击事件","9999")
                    val bundle=Bundle()
                    bundle.putString("currentId",foldBean.id)
                    // The title shows the current location, ending with this folder's title.
                    bundle.putString("title","当前位置：所有文档/${foldBean.title}")
                    navigateFromFragment(
                        "/scanner/fragment/DocumentInnerActivity",
                        bundle
                    )
                }

            }else LogHelper.logMessage("有文件正在转换，请稍后")
        }
    }


    /**
     * 内存中的数据列表
     */
    private val foldList by lazy { mutableListOf<RealmFoldBean>() }
    /**
     * Built the first time loadFolds completes. Types 1 to 3 get the PDF, Word and Excel texts,
     * and any other value, 4 included, gets the PPT text. Its scanButton opens the camera just as
     * imgPop does.
     */
    private val emptyBinding by lazy { EmptyChangeScanBinding.inflate(layoutInflater).apply {
        this.scanDescription.text = when(bean.file_chang_type){
            1->  "拍摄文件转PDF"
            2->  "拍摄文件转Word"
            3->  "拍摄文件转Excel"
            else-> "拍摄文件转PPT"
        }
        scanButton.setOnClickListener{
            goCarm()
        }
    }
    }
    /**
     * Lazy, and created on the first access in setupRecyclerView, once the fragment is attached to
     * its activity.
     */
    private val documentAdapter by lazy {
        DocumentAdapter(requireActivity())
    }
    private val foldOperationPopup by lazy {
        FoldOperationXPopup(requireContext()).apply {
            // The popup returns an action code and the entry id: 0 moves, 1 renames, and any other
            // code deletes.
            this.listener=FoldOperationXPopup.OnFoldOperationListener {it,id ->
                when(it){
                    0->{//移动
                        val b=Bundle()
                        // For a move, originId and currentId both start as the selected entry,
                        // with isRoot set to true.
                        b.putBoolean("isRoot",true)
                        b.putString("originId",id)
                        b.putString("currentId",id)
                        this.navigateFromView(
                            "/scanner/fragment/CopyMoveActivity",
                            b,
                        )
                    }
                    1->{//修改
                        showRenameDialog(id)
                    }
                    else->{//删除
                        showDeleteConfirm(id)
                    }
                }
            }
        }
    }
    /**
     * Created on the first rename and then reused, so the reload listener is attached only once.
     */
    private var renameFolderPopup: RenameFolderXPopup? = null
    private fun showRenameDialog(p: String) {
        (renameFolderPopup ?: RenameFolderXPopup(requireContext()).apply {
            setOnMessageClickListener { loadFolds() }
            renameFolderPopup = this
        }).run {
            // The target id is set on every call, so the reused popup always renames the entry
            // that was just chosen.
            setFoldId(p)
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(this)
                .show()
        }
    }
    private fun showDeleteConfirm(id:String) {
        val confirmXPopup = MessageXPopup(requireContext())
        confirmXPopup.setDialogTexts("提示","删除文件夹将同时删除文件夹内的所有文档。您确定要删除吗？","取消","确定")
        // The entry is deleted only when the confirm button is pressed.
        confirmXPopup.setOnMessageClickListener {
            deleteFold(id)
        }
        XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
            .asCustom(confirmXPopup).show()
    }
    /**
     * Deletes the entry with the given id inside a transaction. The success callback goes through
     * runOnUiThread so that loadFolds, which touches the adapter and views, runs on the main
     * thread.
     */
    private fun deleteFold(id:String) {
        RealmTransactor.executeTransactionWithSuccess({ realm ->
            val nonFolder = realm.where(RealmFoldBean::class.java)
                .equalTo("id", id)
                .findFirst()
            nonFolder!!.deleteFromRealm()
        },{
            ThreadUtils.runOnUiThread {
                loadFolds()
            }
        })
    }
    private fun showFoldOperation(i: Int) {
        // The popup receives the whole entry and later hands its id back to the listener in
        // foldOperationPopup.
        foldOperationPopup.setContentData(foldList[i])
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(foldOperationPopup)
            .show()
    }
    /**
     * Clears foldList, then runs two root-level queries, each sorted newest updateTime first.
     * Folders are added before documents, so all folders appear above all documents. copyFromRealm
     * makes unmanaged copies, which the list can keep after the Realm instance is gone.
     */
    private fun loadFolds() {
        foldList.clear()
        // 执行数据库查询
        RealmTransactor.executeInternal({ realm ->
            val foldBeans = realm.where( RealmFoldBean::class.java)
                .equalTo("folderId","")
                .equalTo("isFolder",true)
                .sort("updateTime",Sort.DESCENDING)
                .findAll()
            val documentBeans = realm.where( RealmFoldBean::class.java)
                .equalTo("folderId","")
                .equalTo("isFolder",false)
                .sort("updateTime",Sort.DESCENDING)
                .findAll()
            foldList.addAll(realm.copyFromRealm(foldBeans))
            foldList.addAll(realm.copyFromRealm(documentBeans))
        }, {
            // Both trailing callbacks install the empty view and the list. Only this one also
            // hides imgPop.
            documentAdapter.setEmptyView(emptyBinding.root)
            documentAdapter.setList(foldList)
            // imgPop is hidden when there are no entries, leaving the empty view's scanButton as
            // the way to the camera.
            mBinding.imgPop.setGoneIf(foldList.size==0)
        },{
            documentAdapter.setEmptyView(emptyBinding.root)
            documentAdapter.setList(foldList)
        })
    }
}
