/*
 * Shows a bottom popup with three grids of camera functions: general scanning, card OCR and
 * homework capture. In onCreate, each group's three parallel lists (ids, titles, image resources)
 * are zipped by index into AllFunctionBean items. Each group's items go to its own
 * AllFunctionAdapter laid out four per row. A tap passes the chosen bean to the ItemClickListener
 * method for that grid and then dismisses the popup. The listener must be set before the user
 * taps; if it is null, a tap only closes the popup.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.implement_module_scanner.bean.AllFunctionBean
import com.elvivan.implement_module_scanner.databinding.XpopupAllFunctionBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.AllFunctionAdapter
import com.elvivan.module.res.R
import com.lxj.xpopup.core.BottomPopupView

class AllFunctionXpopup(context: Context) : BottomPopupView(context) {

    /**
     * Stays null until onCreate binds it to the inflated popupImplView.
     */
    private var binding: XpopupAllFunctionBinding? = null
    /**
     * Optional callback target; with null, item taps just dismiss the popup.
     */
    var listener: ItemClickListener? = null

    /**
     * This list, normalFuctionTitles and normalFunctionImageRes are matched by position, so the
     * same index in each describes one grid cell. The loop walks the titles, so this list and the
     * images must have at least as many entries, in the same order.
     */
    val normalFunctionIds = listOf(
        CameraExActivity.SCAN_DOCUMENT_FUNCTION,
        CameraExActivity.HOMEWORK_FUNCTION,
        CameraExActivity.OCR_FUNCTION,
        CameraExActivity.SCAN_PDF_FUNCTION,
        CameraExActivity.SCAN_WORD_FUNCTION,
        CameraExActivity.SMART_COUNT_FUNCTION,
        CameraExActivity.CAMERA_AREA_FUNCTION
    )

    val normalFuctionTitles = listOf(
        "文件扫描",
        "试卷作业",
        "拍照识字",
        "图片转PDF",
        "图片转word",
        "拍照计数",
        "面积测量",
    )

    val normalFunctionImageRes = listOf(
        R.mipmap.camera_all_function_doc,
        R.mipmap.camera_all_function_homework,
        R.mipmap.camera_all_function_ocr,
        R.mipmap.camera_all_function_pdf,
        R.mipmap.camera_all_function_word,
        R.mipmap.camera_all_function_count,
        R.mipmap.camera_all_function_area,
    )

    /**
     * The card OCR group has nine entries, matched by index with cardOcrTitles and cardOcrRes.
     */
    val cardOcrIds = listOf(
        CameraExActivity.CARD_SINGLE_FUNCTION,
        CameraExActivity.CARD_ID_CARD_FUNCTION,
        CameraExActivity.CARD_REG_FUNCTION,
        CameraExActivity.CARD_REG_DOUBLE_FUNCTION,
        CameraExActivity.CARD_BUSINESS_LICENSE_FUNCTION,
        CameraExActivity.CARD_PASSPORT_FUNCTION,
        CameraExActivity.CARD_DRIVER_LICENSE_FUNCTION,
        CameraExActivity.CARD_DRIVING_LICENSE_FUNCTION,
        CameraExActivity.CARD_DOUBLE_FUNCTION
    )
    val cardOcrTitles = listOf(
        "通用证件",
        "身份证",
        "户口本",
        "户口本双拼",
        "营业执照",
        "护照",
        "驾驶证",
        "行驶证",
        "卡证（双面）"
    )

    val cardOcrRes = listOf(
        R.mipmap.camera_all_function_single_card,
        R.mipmap.camera_all_function_idcard,
        R.mipmap.camera_all_function_reg,
        R.mipmap.camera_all_function_reg_dou,
        R.mipmap.camera_all_function_business_license,
        R.mipmap.camera_all_function_passport,
        R.mipmap.camera_all_function_driver_license,
        R.mipmap.camera_all_function_driving_license,
        R.mipmap.camera_all_function_card_dou
    )

    /**
     * The first homework entry uses CHECK_MODE_NONE as its id, so the callback receives a mode
     * constant rather than a function constant.
     */
    val homeWorkIds = listOf(
        CameraExActivity.CHECK_MODE_NONE,
        CameraExActivity.HOMEWORK_MODE_1,
        CameraExActivity.HOMEWORK_MODE_2
    )

    val homeWorkTitles = listOf("拍书本", "拍试卷", "去手写")
    val homeWorkRes = listOf(
        R.mipmap.camera_all_function_take_book,
        R.mipmap.camera_all_function_take_hw_pic,
        R.mipmap.camera_all_function_de_handwrite
    )

    /**
     * XPopup inflates this layout as popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return com.elvivan.implement_module_scanner.R.layout.xpopup_all_function
    }

    override fun onCreate() {
        super.onCreate()
        // This runs after super.onCreate so that popupImplView is already inflated.
        binding = XpopupAllFunctionBinding.bind(popupImplView)
        val normalFunctions = arrayListOf<AllFunctionBean>()
        // For example, index 0 builds AllFunctionBean(SCAN_DOCUMENT_FUNCTION,
        // camera_all_function_doc, first title).
        normalFuctionTitles.forEachIndexed { index, title ->
            normalFunctions.add(AllFunctionBean(normalFunctionIds[index], normalFunctionImageRes[index], title))
        }
        val cardOcrFunctions = arrayListOf<AllFunctionBean>()
        cardOcrTitles.forEachIndexed { index, title ->
            cardOcrFunctions.add(AllFunctionBean(cardOcrIds[index], cardOcrRes[index], title))
        }
        val homeWorkFunctions = arrayListOf<AllFunctionBean>()
        homeWorkTitles.forEachIndexed { index, title ->
            homeWorkFunctions.add(AllFunctionBean(homeWorkIds[index], homeWorkRes[index], title))
        }
        binding?.apply {
            normalRecyclerView.apply {
                adapter = AllFunctionAdapter().apply {
                    setList(normalFunctions)
                    // The listener is called before dismiss, so it gets the bean while the popup
                    // is still showing.
                    setOnItemClickListener { adapter, view, position ->
                        listener?.onNormalFunctionClick(adapter.getItem(position) as AllFunctionBean)
                        dismiss()
                    }
                }
                // With four columns, the seven general items fill two rows (4 + 3), the nine card
                // items fill three rows and the three homework items fill one row.
                layoutManager = GridLayoutManager(this@AllFunctionXpopup.context, 4)
            }
            licenseRecyclerView.apply {
                adapter = AllFunctionAdapter().apply {
                    setList(cardOcrFunctions)
                    // Card taps go only to onCardOcrClick, so the caller can tell card ids apart
                    // from general function ids.
                    setOnItemClickListener { adapter, view, position ->
                        listener?.onCardOcrClick(adapter.getItem(position) as AllFunctionBean)
                        dismiss()
                    }
                }
                layoutManager = GridLayoutManager(this@AllFunctionXpopup.context, 4)
            }
            homeWorkRecyclerView.apply {
                adapter = AllFunctionAdapter().apply {
                    setList(homeWorkFunctions)
                    // Homework taps go to onHomeWorkClick with one of the mode ids from
                    // homeWorkIds.
                    setOnItemClickListener { adapter, view, position ->
                        listener?.onHomeWorkClick(adapter.getItem(position) as AllFunctionBean)
                        dismiss()
                    }
                }
                layoutManager = GridLayoutManager(this@AllFunctionXpopup.context, 4)
            }
            // The close button dismisses the popup without calling the listener.
            close.setOnClickListener {
                dismiss()
            }
        }

    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * Has one method per grid, so the caller learns which group a bean came from as well as its
     * id.
     */
    interface ItemClickListener {
        fun onNormalFunctionClick(bean: AllFunctionBean)
        fun onHomeWorkClick(bean: AllFunctionBean)
        fun onCardOcrClick(bean: AllFunctionBean)
    }
}
