/*
 * Renders each finished document as one list row: an icon chosen by file type, the title, a line
 * with the modification time and the size in megabytes, and a marker that shows only for files
 * updated in the last 20 seconds. Taps on the share image are not handled here; they reach
 * whatever child click listener the owner of the adapter sets.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.finish

import com.dylanc.viewbinding.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemFileFinishBinding
import com.elvivan.module.bean.arealm.RealmWordBean
import com.luck.picture.lib.utils.DateUtils
import app.core.ext.setGoneIf
import files.FileUtils
import java.math.BigDecimal
import java.math.RoundingMode

class FileFinishAdapter : BaseQuickAdapter<RealmWordBean, BaseViewHolder>(R.layout.item_file_finish) {
    init {
        addChildClickViewIds(R.id.image_share)
    }
    /**
     * Rounds half-up to two places. A result of exactly "0.00" becomes "0.01", so a tiny file
     * never shows as zero size: 0.004 MB rounds to "0.00" and is shown as "0.01".
     */
    fun formatDecimal(number: Double, decimalCount: Int): String {
        // 使用 BigDecimal 进行四舍五入
        var formattedNumber = BigDecimal(number)
            .setScale(2, RoundingMode.HALF_UP).toString()
        // 四舍五入后为0.00时显示0.01
        if (formattedNumber == "0.00") {
            formattedNumber = "0.01"
        }
        return formattedNumber
    }

    override fun convert(holder: BaseViewHolder, item: RealmWordBean) {
        with(holder.getBinding(ItemFileFinishBinding::bind))
        {
            // 设置图标
            image.setImageResource(
                when (item.fileType) {
                    // fileType 2, 3 and 4 pick the PDF, Excel and PPT icons, and any other value
                    // falls back to the Word icon.
                    2 -> com.elvivan.module.res.R.mipmap.document_ic_pdf
                    3 -> com.elvivan.module.res.R.mipmap.document_ic_excel
                    4 -> com.elvivan.module.res.R.mipmap.document_ic_ppt
                    else -> com.elvivan.module.res.R.mipmap.document_ic_word
                }
            )
            // 设置名称
            txtFileName.setText(item.title)

            //设置时间和大小
            val fileLength: Double =
                FileUtils.getFileLength(item.wordPath).toDouble()
            // Dividing by 1024 × 1024 turns bytes into MB, so 1,048,576 bytes gives 1.0 and is
            // shown as "1.00MB".
            val fileSizeInMB: Double = fileLength / (1024.0 * 1024.0) // 转换为MB
            txtTime.text =
                "修改时间：${DateUtils.getYearDataFormat(item.updateTime)}"+"    "+formatDecimal(fileSizeInMB, 2)+"MB"
            //20秒内的文件认为是最新的
            imgRightNow.setGoneIf((System.currentTimeMillis() - item.updateTime) / 1000 > 20)
        }
    }
}
