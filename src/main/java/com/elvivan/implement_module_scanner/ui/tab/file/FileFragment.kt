/*
 * Lists the saved scan folders and sends a tapped folder to one of two screens. Folders are read
 * from the scan database on every resume and on pull-to-refresh, and each result replaces the
 * adapter's contents. A camera-measurement folder opens an area result page built from its first
 * file, while any other folder opens a preview by its id. Two header views open a document result
 * screen or a service request.
 */
package com.elvivan.implement_module_scanner.ui.tab.file

import app.core.ext.navigateFragment
import app.core.ext.navigateAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.brivetec.CenterServicesUtils
import aop.SingleClick
import com.elvivan.implement_module_scanner.room.database.ScanDatabase
import rxutil.RxHelper

import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentFileScannerBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity

@AndroidEntryPoint
@Route(path = "/scanner/fragment/FileFragment")
class FileFragment :
    Hilt_FileFragment<FragmentFileScannerBinding>() {

    /**
     * Built lazily on first use, so the click listener is attached once and every reload refills
     * this same adapter.
     */
    private val adapter by lazy {
        FileAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val folder = getItem(position)
                // Camera measurements open the area result page with the first scanned file
                if (folder.funId == CameraExActivity.CAMERA_EX_FUN_ID) {
                    // A camera folder with no file left has no result to open.
                    val scanFiles = folder.files.orEmpty()
                    if (scanFiles.isEmpty()) return@setOnItemClickListener
                    navigateAdapter(
                        "/measure/activity/AreaPhotoResultActivity", bundleOf(
                            "origin_image" to scanFiles[0].sourcePath,
                            "result_image" to scanFiles[0].filterPath,
                            "result" to scanFiles[0].unitStr,
                            "title" to folder.title,
                            "fromCmera" to true,
                        )
                    )
                } else {
                    // The id is sent as a Long, so the preview screen has to read folderId as a
                    // Long extra.
                    navigateAdapter(
                        "/scanner/activity/PicPreViewActivity",
                        bundleOf("folderId" to folder.id.toLong())
                    )
                }
            }
        }
    }

    fun setupTitle() {
        mBinding.txtTitle.paint.isFakeBoldText = true

    }

    /**
     * Each call starts a new subscription to the folder query, tied to the view lifecycle owner.
     * The two visibility lines always show exactly one of the list and the empty image: with 3
     * folders the list shows, and with 0 the image shows.
     */
    fun loadFolders() {
        RxHelper.observe(
            ScanDatabase.getOrCreateDatabase(requireContext()).folderDao().getAll().toObservable(), viewLifecycleOwner
        ).subscribe {
            adapter.setList(it)
            mBinding.rvFile.isVisible = it.isNotEmpty()
            mBinding.ivEmpty.isVisible = it.isEmpty()
        }
    }

    /**
     * Reloading here keeps the list in step with folders added or removed while this fragment was
     * not in front.
     */
    override fun onResume() {
        super.onResume()
        loadFolders()
    }

    override fun initViews() {
        setupTitle()
        setOnClickListeners(mBinding.consChange, mBinding.imgVip)
        mBinding.rvFile.adapter = adapter
        mBinding.smartRefreshLayout.setOnRefreshListener {
            loadFolders()
            // This is called right after the query starts, without waiting for its result.
            mBinding.smartRefreshLayout.finishRefresh()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        // Only the two views registered in initViews are matched here, and any other id does
        // nothing.
        when (v.id) {
            R.id.cons_change -> navigateFragment("/scanner/activity/DocumentResultActivity")
            R.id.img_vip -> CenterServicesUtils.requestWithTopActivity()
        }
    }
}
