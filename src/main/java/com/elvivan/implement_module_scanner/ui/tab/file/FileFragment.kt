package com.elvivan.implement_module_scanner.ui.tab.file

import app.core.ext.navigateFragment
import router.navigateWithBundle
import dagger.hilt.android.AndroidEntryPoint
import vip.enterProPage
import aop.SingleClick
import repository.observeFolders
import database.provide
import lifecycle.observe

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
    ViewBindingFragment<FragmentFileScannerBinding>() {

    private val adapter by lazy {
        FileAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val folder = getItem(position)
                // Camera measurements open the area result page with the first scanned file
                if (folder.funId == CameraExActivity.CAMERA_EX_FUN_ID) {
                    // Throws if files is null, and scanFiles[0] throws if the list is empty, so
                    // camera folders must hold at least one file.
                    val scanFiles = folder.files!!
                    navigateWithBundle(
                        "/measure/activity/AreaPhotoResultActivity", bundleOf(
                            "origin_image" to scanFiles[0].sourcePath,
                            "result_image" to scanFiles[0].filterPath,
                            "result" to scanFiles[0].unitStr,
                            "title" to folder.title,
                            "fromCmera" to true,
                        )
                    )
                } else {
                    // The preview page receives folderId as a Long, so the id is converted here.
                    navigateWithBundle(
                        "/scanner/activity/PicPreViewActivity",
                        bundleOf("folderId" to folder.id.toLong())
                    )
                }
            }
        }
    }

    override fun setupTitle() {
        super.setupTitle()
        binding.title.paint.isFakeBoldText = true

    }

    fun loadFolders() {
        observe(
            observeFolders(provide()), viewLifecycleOwner
        ).subscribe {
            adapter.setList(it)
            // Exactly one of the list and the empty view is shown at a time.
            binding.recyclerView.isVisible = it.isNotEmpty()
            binding.emptyView.isVisible = it.isEmpty()
        }
    }

    /**
     * Folders reload every time the fragment resumes, so changes made on other screens appear on
     * return.
     */
    override fun onResume() {
        super.onResume()
        loadFolders()
    }

    override fun setupViews() {
        super.setupViews()
        setOnClickListeners(binding.consChange, binding.imgVip)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            loadFolders()
            // The refresh indicator stops right away, without waiting for the new list to arrive.
            binding.refreshLayout.finishRefresh()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.cons_change -> navigateFragment("/scanner/activity/DocumentResultActivity")
            R.id.img_vip -> enterProPage()
        }
    }
}
