/*
 * Shows the scanned images of one folder in a grid, with delete, share and a full-screen viewer.
 * The folder id injected by the route is read in onCreate, which loads the folder from
 * ScanDatabase through a lifecycle-bound Rx stream. When the folder arrives, the adapter is
 * filled, imagePaths is built and only then is the RecyclerView wired. imagePaths is shared state:
 * both sharing and the image viewer read it, so it is useful only after the load has finished.
 * Tapping a thumbnail opens an XPopup viewer, and ImageSourceUpdater keeps the grid in step with
 * the page shown.
 */
package com.elvivan.implement_module_scanner.ui.function.scanpreview

import app.animation.MyXPopupUtils
import aop.SingleClick
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityPicPreviewBinding
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.util.SmartGlideImageLoader
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import com.elvivan.implement_module_scanner.room.database.ScanDatabase
import rxutil.RxHelper
import app.scan.tools.ImagePreviewHelper
import toast.ToastUtils2

/**
 * 图片预览界面
 */
@AndroidEntryPoint
@Route(path = "/scanner/activity/PicPreViewActivity")
class PicPreViewActivity : Hilt_PicPreViewActivity<ActivityPicPreviewBinding, ScanPreviewContract.ScanPreviewView, ScanPreviewPresenter>(), ScanPreviewContract.ScanPreviewView {

    /**
     * Defaults to -1 when no value is injected for the "folderId" extra.
     */
    @Autowired(name = "folderId") @JvmField var passfolderId: Long = -1 //文件夹ID

    private val adapter by lazy { PreViewAdapter() }
    /**
     * Lazy, so the popup is built once on the first delete tap. The folder is deleted only when
     * the user confirms, using passfolderId as it is at that moment.
     */
    private val deletePopup by lazy { SmartMsgXPopup(this@PicPreViewActivity).apply { setAllContent("温馨提示", "确认要删除吗？删除后的数据无法恢复", "取消", "确认删除"); messageClickListener = SmartMsgXPopup.OnMessageClickListener { deleteFolder(passfolderId) } } }

    /**
     * Filled in loadFolder with each file's filterPath, in adapter order; files with a null
     * filterPath are skipped.
     */
    var imagePaths: MutableList<String> = arrayListOf() //所有图片路径

    @SingleClick
    override fun onClick(view: View)  {
        super.onClick(view)
        when (view.id) {
            // Deletion is not run here; it waits for the popup's confirm button.
            R.id.iv_select -> MyXPopupUtils.showPopup(this@PicPreViewActivity, deletePopup) //删除
            R.id.txt_new_share -> onShareClick() //分享
            R.id.iv_back -> finish() //返回
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置点击监听
        mBinding.run { addOnClickListener(ivSelect, txtNewShare, ivBack) }
        // Pads consTop below the status bar and uses dark status bar icons.
        with(ImmersionBar.with(this@PicPreViewActivity, false)) {
            titleBar(mBinding.consTop)
            statusBarDarkFont(true)
            init()
        }
        loadFolder(passfolderId)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The layout brings its own top bar (consTop with ivBack), so the base title bar is turned
     * off.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    private fun onShareClick() {
        shareImages()
    }

    /**
     * 分享图片
     */
    private fun shareImages() {
        ImagePreviewHelper.shareImages(this@PicPreViewActivity, imagePaths)
    }

    /**
     * 删除文件夹
     */
    private fun deleteFolder(folderId: Long) {
        // The delete result arrives through a stream tied to this activity's lifecycle owner.
        RxHelper
            .bindLifecycle(
                ScanDatabase.deleteFolderById(folderId).toObservable(),
                bindLifecycleOwner()
            )
            .subscribe {
                // A result of -1 means failure and shows a toast; any other value closes the
                // screen.
                if (it != -1) {
                    finish()
                } else {
                    ToastUtils2.show("数据异常，请稍后再试")
                }
            }
    }

    /**
     * 加载文件夹
     */
    private fun loadFolder(folderId: Long) {
        RxHelper
            .bindLifecycle(ScanDatabase.getFolderById(folderId).toObservable(), bindLifecycleOwner())
            .subscribe {
                mBinding.tvName.text = it.title //设置标题
                // A null files list is passed through as a null list.
                adapter.setList(it.files?.toList()) //设置图片文件
                //拿到所有图片路径
                adapter.data.forEachIndexed { index, scanFile -> scanFile.filterPath?.apply { imagePaths.add(this) } }
                // Runs only after data is set, so the grid and its click listener exist only once
                // the folder has loaded.
                initRecyclerView()
            }
    }

    private fun initRecyclerView() {
        //设置布局
        mBinding.rvContent.run {
            adapter = this@PicPreViewActivity.adapter
            addItemDecoration(GridSpaceItemDecoration(this@PicPreViewActivity, me.charity.core.R.dimen.dp_12))
        }
        //图片点击
        adapter.setOnItemClickListener { a, view, i -> onItemClick(a, view, i) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        XPopup.Builder(this).run {
            // Keeps the popup instance after dismissal instead of destroying it.
            isDestroyOnDismiss(false)
            // The tapped thumbnail is the start view, so the viewer opens from it at position i
            // over imagePaths.
            asImageViewer(
                adapter.getViewByPosition(i, R.id.iv_file) as ImageView, //point to the start view.
                i, // start position.
                imagePaths, // image data source.
                false,
                false,
                -1,
                -1,
                -1,
                false,
                Color.BLACK, // bgColor.
                ImageSourceUpdater(this@PicPreViewActivity),
                SmartGlideImageLoader(com.elvivan.module.res.R.mipmap.ic_launcher_build),
                { view, pos -> }
            ).show()
        }
    }

    /**
     * Called when the viewer moves to another image.
     */
    inner class ImageSourceUpdater(private val activity: PicPreViewActivity) : OnSrcViewUpdateListener {
        override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
            //找到当前的ImageView，并适时更新它
            activity.mBinding.rvContent.scrollToPosition(position)
            // The cast allows null for items that still have no view.
            popupView.updateSrcView(activity.adapter.getViewByPosition(position, R.id.iv_file) as ImageView?)
        }
    }
}
