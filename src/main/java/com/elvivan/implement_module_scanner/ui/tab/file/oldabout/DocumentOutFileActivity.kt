/*
 * Shows the stored out-file records in a list and opens a file-type-specific action popup for the
 * tapped record. onCreate attaches the adapter and its click handler, then asks RealmOutFileUtils
 * for the records asynchronously and fills the list from the callback. A tap picks the Word, PDF
 * or Excel popup by fileType and copies the record's path, title and id into that popup before
 * showing it. Every popup action first calls touchOutFileAsync with the popup's beanId, and
 * navigation, where present, happens only inside that call's onResult callback.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout

import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import callback.OutFileResultCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentOutFileBinding
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.DocumentOutFileAdapter
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ImportExcelXpopup
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ImportPdfXpopup
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ImportWordXpopup
import com.elvivan.module.bean.arealm.RealmOutFileBean
import ui.extensions.onTrue
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.navigateView
import app.realm.OutFileListCallback
import app.realm.RealmOutFileUtils

@Route(path = "/scanner/fragment/DocumentOutFileActivity")
@AndroidEntryPoint
class DocumentOutFileActivity :
    Hilt_DocumentOutFileActivity<ActivityDocumentOutFileBinding>() {

    /**
     * Created on first use. initView attaches it to the RecyclerView before loadFiles sets data on
     * it, so the list shows rows as soon as records arrive.
     */
    val adapter by lazy { DocumentOutFileAdapter() }

    /**
     * Built once on the first PDF tap and reused for later taps. path, fileName and beanId are
     * overwritten on each tap, so the callbacks below always read the values from the most recent
     * tap.
     */
    val pdfXpopup by lazy {
        ImportPdfXpopup(this).apply {
            hideImport = true
            setListener(object : ImportPdfXpopup.PdfImportListener {
                override fun onPhotoClick() {
                    // beanId, fileName and path are read when the action fires, not when the
                    // listener is created. They therefore follow whatever initView last copied
                    // into this popup.
                    RealmOutFileUtils.touchOutFileAsync(
                        beanId,
                        object : OutFileResultCallback {
                            override fun onResult() {
                                // this@apply makes the popup, not the listener object, the
                                // receiver of navigateView.
                                this@apply.navigateView(
                                    "/scanner/DocumentChangeActivity",
                                    bundleOf(
                                        "type" to 2,
                                        "file_from_type" to 3,
                                        "file_name_change" to fileName,
                                        "file_path_change" to path
                                    )
                                )
                            }
                        })
                }

                override fun onSelectFile() {
                    RealmOutFileUtils.touchOutFileAsync(
                        beanId,
                        object : OutFileResultCallback {
                            override fun onResult() {
                                val bundle = Bundle()
                                bundle.putString(
                                    "jumpType",
                                    "main_jump_document_pdf_to_image"
                                )
                                bundle.putInt("tabPos", 1)
                                bundle.putString(
                                    "outFilePath",
                                    path
                                )
                                // This "type" 4 is the only difference from onDocClick's bundle,
                                // which sends the same jumpType, tabPos and outFilePath to
                                // MainActivity without any "type".
                                bundle.putInt("type",
                                    4)
                                this@apply.navigateView(
                                    "/scanner/activity/MainActivity",
                                    bundle
                                )
                            }
                        })
                }

                override fun onImageClick() {
                    RealmOutFileUtils.touchOutFileAsync(
                        beanId,
                        object : OutFileResultCallback {
                            override fun onResult() {
                                this@apply.navigateView(
                                    "/scanner/DocumentChangeActivity",
                                    bundleOf(
                                        "type" to 4,
                                        "file_from_type" to 5,
                                        "file_name_change" to fileName,
                                        "file_path_change" to path
                                    )
                                )
                            }
                        })
                }

                override fun onDocClick() {
                    RealmOutFileUtils.touchOutFileAsync(
                        beanId,
                        object : OutFileResultCallback {
                            override fun onResult() {
                                // Same bundle as onSelectFile but without the "type" entry.
                                val bundle = Bundle()
                                bundle.putString(
                                    "jumpType",
                                    "main_jump_document_pdf_to_image"
                                )
                                bundle.putInt("tabPos", 1)
                                bundle.putString(
                                    "outFilePath",
                                    path
                                )
                                this@apply.navigateView(
                                    "/scanner/activity/MainActivity",
                                    bundle
                                )
                            }
                        })
                }

                override fun onPdfOnlyClick() {

                }

                override fun onCancel() {
                    RealmOutFileUtils.touchOutFileAsync(
                        beanId,
                        object : OutFileResultCallback {
                            override fun onResult() {
                                this@apply.navigateView(
                                    "/scanner/DocumentChangeActivity",
                                    bundleOf(
                                        "type" to 3,
                                        "file_from_type" to 4,
                                        "file_name_change" to fileName,
                                        "file_path_change" to path
                                    )
                                )
                            }
                        })
                }

            })
        }
    }

    /**
     * Same lazy, shared-instance pattern as pdfXpopup. Its beanId, path and fileName come from the
     * last Excel-branch tap.
     */
    val excelXpopup by lazy {
        ImportExcelXpopup(this).apply {
            hideImport = true
            setListener(object : ImportExcelXpopup.ExcelImportListener {
                override fun onPdfOnlyClick() {

                }


                override fun onExcelImport() {
                    RealmOutFileUtils.touchOutFileAsync(
                        beanId,
                        object : OutFileResultCallback {
                            override fun onResult() {
                            }
                        })

                }

            })
        }
    }

    /**
     * Unlike the other two popups, hideImport is set through setHideImport rather than by property
     * assignment.
     */
    val wordXpopup by lazy {
        ImportWordXpopup(this).apply {
            setHideImport(true)
            setListener(object : ImportWordXpopup.ImportListener {
                override fun onWordImport() {
                    RealmOutFileUtils.touchOutFileAsync(
                        beanId,
                        object : OutFileResultCallback {
                            override fun onResult() {
                            }
                        })
                }

                override fun onImagePdfImport() {

                }
            })
        }
    }

    /**
     * Sets the title, binds the adapter and registers the tap handler. The lambda's own adapter
     * parameter shadows the field, so the item is read through this.adapter.
     */
    fun initView() {
        setBaseTitleName("从外部应用导入")
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = this.adapter.getItem(position)
            // Only 1 and 2 are matched explicitly. Any other value, for example 0 or 3, falls to
            // the Excel branch.
            when (item.fileType) {
                //word
                1 -> {
                    LogUtils.d(
                        "看看word文件",
                        item.path
                    )
                    // These fields must be set before show(), because the popup's callbacks read
                    // them later instead of receiving the item.
                    wordXpopup.path = item.path
                    wordXpopup.fileName = item.title
                    wordXpopup.beanId = item.id


                    // A new XPopup.Builder is made for each tap, but it always wraps the same
                    // wordXpopup instance, with a black navigation bar.
                    com.lxj.xpopup.XPopup.Builder(this)
                        .navigationBarColor(Color.parseColor("#000000"))
                        .asCustom(wordXpopup)
                        .show()
                }

                //pdf
                2 -> {
                    pdfXpopup.path = item.path
                    pdfXpopup.fileName = item.title
                    pdfXpopup.beanId = item.id

                    com.lxj.xpopup.XPopup.Builder(this)
                        .navigationBarColor(Color.parseColor("#000000"))
                        .asCustom(pdfXpopup)
                        .show()
                }

                //excel
                else -> {
                    excelXpopup.path = item.path
                    excelXpopup.fileName = item.title
                    excelXpopup.beanId = item.id

                    com.lxj.xpopup.XPopup.Builder(this)
                        .navigationBarColor(Color.parseColor("#000000"))
                        .asCustom(excelXpopup)
                        .show()
                }
            }
        }
    }

    /**
     * initView must run before loadFiles, so the adapter is attached when the async callback sets
     * the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        loadFiles()
    }

    /**
     * The query result arrives through OutFileListCallback. When the list is empty, only the empty
     * view is set and setList is not called, so any rows already in the adapter stay. When it is
     * not empty, the whole list is handed to the adapter.
     */
    fun loadFiles() {
        RealmOutFileUtils.queryLocalOutFilesAsync(object : OutFileListCallback{
            override fun onOutFilesLoaded(files: List<RealmOutFileBean>) {
                // onTrue runs its block when the value is true, and otherwise runs its block in
                // the other case; together they act as an if/else on files.isEmpty().
                files.isEmpty().onTrue {
                    adapter.setEmptyView(R.layout.empty_view)
                }.otherwise {
                    adapter.setList(files)
                }
            }

        })
    }

}
