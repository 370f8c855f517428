/*
 * Binds RealmOutFileBean rows into a file list showing the title, modification time, size, type
 * icon, a progress bar and a check mark, and keeps the checked rows in selectedItems. A full bind
 * draws the whole row and wires the check click. Partial binds with the "progress" or "select"
 * payload redraw only the bar or the check icon. The click handler, selectItem, clearSelection and
 * SelectItemCallback all change the same selectedItems list, and only the click handler updates
 * the start button.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.other

import com.dylanc.viewbinding.getBinding
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemFileAppBinding
import com.elvivan.module.bean.arealm.RealmOutFileBean
import com.luck.picture.lib.utils.DateUtils
import app.constants.ExtraKeys
import app.core.ext.setGoneIf
import app.brivetec.LogHelper
import files.FileUtils
import java.math.BigDecimal
import java.math.RoundingMode

class FileOtherAppAdapter(btnStart: TextView) :
    BaseQuickAdapter<RealmOutFileBean, BaseViewHolder>(R.layout.item_file_app) {


    var valueAnimators = mutableMapOf<Int, ValueAnimator>()
    /**
     * Shared with SelectItemCallback; membership is decided by contains, so RealmOutFileBean
     * equality decides which row counts as checked.
     */
    val selectedItems: MutableList<RealmOutFileBean> by lazy {
        mutableListOf<RealmOutFileBean>()
    }
    private var btnStart: TextView? = btnStart

    fun clearSelection() {
        selectedItems.clear()
        // The "select" payload sends every row through the payload convert, which only redraws the
        // check icon.
        notifyItemRangeChanged(0, itemCount, "select")
    }

    override fun convert(holder: BaseViewHolder, item: RealmOutFileBean) {
        LogUtils.d("到底哪些刷新了呢", "convert position == ${getItemPosition(item)}")
        val binding = holder.getBinding(ItemFileAppBinding::bind)
        binding.txtFileName.text = item.title

        val url = item.path
        var size = .0
        // Remote paths show item.size as stored; local paths measure the file on disk.
        if (url.startsWith("http")) {
            binding.txtTime.text =
                "修改时间：${DateUtils.getYearDataFormat(item.updateTime)}    ${item.size}"
            // The badge hides once more than 20 seconds have passed since updateTime, so an item
            // updated 25 seconds ago loses it.
            binding.imgRightNow.setGoneIf((System.currentTimeMillis() - item.updateTime) / 1000 > 20)
            binding.root.alpha = 1.0F
            binding.imgBigFile.visibility = View.GONE

        } else {
            LogUtils.d(
                "这个时间是多少呢",
                item.updateTime,
                System.currentTimeMillis() - item.updateTime
            )
            // Bytes to megabytes, e.g. 3,145,728 bytes gives 3.0.
            size = FileUtils.getFileSize(item.path) / 1024.0 / 1024.0
            binding.txtTime.text =
                "修改时间：${DateUtils.getYearDataFormat(item.updateTime)}    ${
                    formatDecimal(
                        size,
                        2
                    )
                }MB"
            binding.imgRightNow.setGoneIf((System.currentTimeMillis() - item.updateTime) / 1000 > 20)

            // Files over 20 MB are dimmed, lose the badge even if fresh, and show the big-file
            // icon, matching the byte limit in the click handler.
            if (size > 20) {
                binding.root.alpha = 0.5F
                binding.imgRightNow.setGoneIf(true)
                binding.imgBigFile.visibility = View.VISIBLE
            } else {
                binding.root.alpha = 1.0F
                binding.imgBigFile.visibility = View.GONE
            }
        }

        // Any fileType other than 1, 2 or 3, including 0, shows the PPT icon.
        val type = when (item.fileType) {
            1 -> com.elvivan.module.res.R.mipmap.document_ic_word
            2 -> com.elvivan.module.res.R.mipmap.document_ic_pdf
            3 -> com.elvivan.module.res.R.mipmap.document_ic_excel
            else -> com.elvivan.module.res.R.mipmap.document_ic_ppt
        }
        binding.image.setImageResource(type)
        binding.seekBar.setGoneIf(item.showProgress == 0)
        binding.seekBar.progress = item.progress

        // Set on every full bind because recycled holders keep the icon of their previous item.
        binding.imageCheck.setImageResource(if (selectedItems.contains(item)) com.elvivan.module.res.R.mipmap.ic_change_check else com.elvivan.module.res.R.mipmap.ic_change_uncheck)

        binding.imageCheck.setOnClickListener {
            // While any conversion is running, taps only log a message and change nothing.
            if (ExtraKeys.runningConversionCount != 0) {
                LogHelper.logMessage(
                    "有文件正在转换，请稍后"
                )
                return@setOnClickListener
            }
            // 20,971,520 bytes; larger files ignore the tap, so they can't be checked here.
            val maxSize = 20L * 1024 * 1024
            if (FileUtils.getFileSize(item.path) > maxSize) return@setOnClickListener

            // Toggle: a checked item is removed, otherwise SelectItemCallback adds it unless five
            // are already selected.
            selectedItems.takeIf { it.contains(item) }?.run {
                remove(
                    item
                )
            } ?: run { SelectItemCallback(this@FileOtherAppAdapter, item).invoke(false) }
            binding.imageCheck.setImageResource(if (selectedItems.contains(item)) com.elvivan.module.res.R.mipmap.ic_change_check else com.elvivan.module.res.R.mipmap.ic_change_uncheck)
            // The start button shows only while at least one item is checked.
            if (selectedItems.size > 0) {
                btnStart?.visibility = View.VISIBLE
            } else {
                btnStart?.visibility = View.GONE
            }
        }
    }

    // Always rounds to two places; a value that rounds to zero is shown as 0.01
    fun formatDecimal(value: Double, places: Int): String {
        // BigDecimal(Double) keeps the exact binary value, so 2.345678 gives "2.35" but 1.005
        // gives "1.00" because it is stored just below 1.005.
        val bigDecimal = BigDecimal(value).setScale(2, RoundingMode.HALF_UP)
        return if (bigDecimal.toString() == "0.00") {
            "0.01"
        } else {
            bigDecimal.toString()
        }
    }

    override fun convert(holder: BaseViewHolder, item: RealmOutFileBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binding: ViewBinding =
            holder.getBinding(ItemFileAppBinding::bind)
        for (payload in payloads) {
            // Every payload must be a String; strings other than the two handled here are ignored.
            when (payload as String) {
                "progress" -> {
                    LogUtils.d(
                        "我页不直到为啥",
                        "progress position == ${getItemPosition(item)}"
                    )
                    binding as ItemFileAppBinding
                    binding.seekBar.setGoneIf(item.showProgress == 0)
                    binding.seekBar.progress = item.progress
                }

                "select" -> {
                    LogUtils.d(
                        "到底哪些刷新了呢",
                        "select position == ${getItemPosition(item)}"
                    )

                    binding as ItemFileAppBinding
                    binding.imageCheck.setImageResource(if (selectedItems.contains(item)) com.elvivan.module.res.R.mipmap.ic_change_check else com.elvivan.module.res.R.mipmap.ic_change_uncheck)
                }
            }
        }
    }

    /**
     * Toggles the item with the same five-item cap, then redraws only its check icon through the
     * "select" payload.
     */
    fun selectItem(fileOtherItem: RealmOutFileBean) {
        selectedItems.takeIf {
            it.contains(fileOtherItem)
        }?.let {
            it.remove(fileOtherItem)
        } ?: run {

            if (selectedItems.size == 5) {
                LogHelper.logMessage("最大不超过5个~")
            } else run {
                if (selectedItems.size == 5) {
                    LogHelper.logMessage("最大不超过5个~")
                } else run {
                    selectedItems.add(fileOtherItem)
                }
            }
        }
        notifyItemChanged(getItemPosition(fileOtherItem), "select")
    }
}
