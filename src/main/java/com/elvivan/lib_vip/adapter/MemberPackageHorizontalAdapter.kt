/*
 * Binds membership package goods to one of two item layouts, chosen by view type 1 or 2, and keeps
 * a countdown running per row where needed. A full bind styles the tag, name, background and glow
 * from is_check. It then shows either the static tagsSub text or a live countdown, whose
 * CountDownTimer is stored in countDownTimers under the row's layout position; onReset stops all
 * of them. A payload bind only refreshes the checked-state visuals and the price. Price text
 * arrives as a JSON list of text and size pairs, which is parsed after a post and rendered as
 * spans.
 */
package com.elvivan.lib_vip.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.channel.RxHttpHeader
import app.core.ext.getAdapterColor
import app.core.ext.getAdapterDimension
import app.core.ext.getAdapterDrawable
import app.core.ext.getContextColor
import app.core.ext.setGoneIf
import json.JsonUtil
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_vip.bean.ShowPriceTextBean
import com.elvivan.lib_vip.databinding.CsItemMemberPackageHorizontalBinding
import com.elvivan.lib_vip.databinding.CsItemMemberPackageTwoBinding
import com.noober.background.drawable.DrawableCreator
import com.dylanc.viewbinding.getBinding
import javax.inject.Inject

/**
 * The constructor takes no arguments, so injection can build it directly; a row is bound only when
 * its view type is 1 or 2.
 */
class MemberPackageHorizontalAdapter @Inject constructor() :
    BasePackageAdapter<BaseViewHolder>() {

    /**
     * Fixed once, at construction, from RxHttpHeader.productId. When it equals the compared
     * string, every color and drawable below comes from the cs_default_ resource set, otherwise
     * from the plain set. A later change to productId does not restyle this adapter.
     */
    private val defaultStyle = RxHttpHeader.productId == "1006001"

    /**
     * Built on first use and then shared: the same Drawable instance is assigned to the tag view
     * of every bound row. The first corner radius is zero and the other three are dp_12. The
     * gradient runs at angle 0 between the start and end label colors of the active style.
     */
    private val labelBackground: Drawable by lazy {
        DrawableCreator.Builder().setCornersRadius(
            0f,
            getAdapterDimension(me.charity.core.R.dimen.dp_12),
            getAdapterDimension(me.charity.core.R.dimen.dp_12),
            getAdapterDimension(me.charity.core.R.dimen.dp_12)
        ).setGradientAngle(0).setGradientColor(
            getAdapterColor(
                if (defaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_vip_package_lable_bg_start_color
                else com.elvivan.lib_vip_res.R.color.vip_package_lable_bg_start_color
            ),
            getAdapterColor(
                if (defaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_vip_package_lable_bg_end_color
                else com.elvivan.lib_vip_res.R.color.vip_package_lable_bg_end_color
            )
        ).build()
    }

    init {
        // Taps on package_layout reach callers through the adapter's child click listener rather
        // than through item click.
        addChildClickViewIds(com.elvivan.lib_vip.R.id.package_layout)
        // View type 1 maps to the horizontal layout and view type 2 to the two layout. Both
        // convert overloads dispatch on the same numbers, so these must stay in step.
        addItemType(
            1,
            com.elvivan.lib_vip.R.layout.cs_item_member_package_horizontal
        )
        addItemType(2, com.elvivan.lib_vip.R.layout.cs_item_member_package_two)
    }

    /**
     * Uses the checked flag captured at bind time, so the outcome is fixed when the post is
     * queued.
     */
    private fun toggleHorizontalLightingAnimation(
        binding: CsItemMemberPackageHorizontalBinding,
        isChecked: Boolean,
    ) {
        if (isChecked) {
            binding.lightingView.startAnimation()
        } else {
            binding.lightingView.stopAnimation()
        }
    }

    /**
     * Reads is_check at call time, so a posted call reflects the item's state when it actually
     * runs.
     */
    private fun updateHorizontalLightingByItem(
        binding: CsItemMemberPackageHorizontalBinding,
        item: GoodsListBean,
    ) {
        val layout = binding.lightingView
        if (item.is_check == 1) {
            layout.startAnimation()
        } else {
            layout.stopAnimation()
        }
    }

    /**
     * Same captured-flag behaviour as the horizontal version, for the two layout's binding.
     */
    private fun toggleTwoLightingAnimation(
        binding: CsItemMemberPackageTwoBinding,
        isChecked: Boolean,
    ) {
        if (isChecked) {
            binding.lightingView.startAnimation()
        } else {
            binding.lightingView.stopAnimation()
        }
    }

    /**
     * Same late read of is_check as updateHorizontalLightingByItem, for the two layout.
     */
    private fun updateTwoLightingByItem(
        binding: CsItemMemberPackageTwoBinding,
        item: GoodsListBean,
    ) {
        val layout = binding.lightingView
        if (item.is_check == 1) {
            layout.startAnimation()
        } else {
            layout.stopAnimation()
        }
    }

    /**
     * 设置商品折后价格的显示文本。
     */
    @SuppressLint("DiscouragedApi")
    private fun setDiscountPriceText(
        textView: AppCompatTextView,
        showPrice: String?,
        selected: Boolean,
    ) {
        // Null or empty text returns early and leaves whatever the view already shows, which may
        // be a recycled row's price.
        if (showPrice.isNullOrEmpty()) return
        try {
            // Spans are applied later through a post. The try guards only queuing the post, so an
            // exception while parsing or resolving sizes is thrown later on the main thread,
            // outside this catch.
            textView.post { applyPriceSpans(textView, showPrice, this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyPriceSpans(
        target: AppCompatTextView,
        rawText: String,
        adapter: MemberPackageHorizontalAdapter,
    ) {
        val builder = SpanUtils.with(target)
        // rawText must be a JSON array of ShowPriceTextBean; each entry becomes one appended
        // segment, in order.
        val entities = JsonUtil.fromJson<List<ShowPriceTextBean>>(rawText, object : TypeToken<List<ShowPriceTextBean>>() {}.type)
        entities.forEach {
            // The font size is looked up as a dimen by name, so a size of 14 resolves sp_14 in the
            // app package. If no such resource exists, getIdentifier returns 0 and
            // getDimensionPixelSize then throws.
            val sizeRes = adapter.context.resources.getIdentifier(
                "sp_${it.size}",
                "dimen",
                adapter.context.packageName
            )
            // Every segment gets the same discount color for the active style; only the font size
            // varies per entry.
            builder.append(it.text)
                .setForegroundColor(adapter.context.getContextColor(
                    if (adapter.defaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_package_discount_price_color
                    else com.elvivan.lib_vip_res.R.color.package_discount_price_color
                ))
                .setFontSize(adapter.context.resources.getDimensionPixelSize(sizeRes))
        }
        // SpanUtils builds the spanned text here and sets it on the target view it was created
        // with.
        builder.create()
    }

    //计时器
    private val countDownTimers = SparseArray<CountDownTimer>()

    /**
     * Stops every stored timer but leaves the entries in the array. A later bind at the same
     * position stops the old timer again before replacing it.
     */
    override fun onReset() {
        val size = countDownTimers.size()
        if (size != 0) {
            for (i in 0 until size) {
                countDownTimers.valueAt(i)?.stop()
            }
        }
    }


    private fun bindHorizontalItem(holder: BaseViewHolder, item: GoodsListBean) {
        val binding = holder.getBinding(CsItemMemberPackageHorizontalBinding::bind)

        binding.discountInfo.setTextColor(
            getAdapterColor(
                if (defaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_discount_info_color
                else com.elvivan.lib_vip_res.R.color.discount_info_color
            )
        )
        binding.tagsView.setTextColor(
            getAdapterColor(
                if (defaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_package_label_color
                else com.elvivan.lib_vip_res.R.color.package_label_color
            )
        )
        binding.tagsView.background = labelBackground
        // INVISIBLE rather than GONE keeps the tag's space in the layout when a row has no tags.
        binding.tagsView.visibility =
            if (item.tags.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        // Only is_check equal to 1 counts as checked; any other number renders as unchecked.
        val isChecked = item.is_check == 1
        binding.tagsView.text = item.tags
        binding.tagsView.isSelected = isChecked
        binding.bgView.background = if (isChecked) getAdapterDrawable(
            if (defaultStyle) com.elvivan.lib_vip.R.drawable.cs_default_layer_gradient_rectangle_vip_package_checked
            else com.elvivan.lib_vip.R.drawable.cs_layer_gradient_rectangle_vip_package_checked
        ) else getAdapterDrawable(
            if (defaultStyle) com.elvivan.lib_vip.R.drawable.cs_default_layer_gradient_rectangle_vip_package_check
            else com.elvivan.lib_vip.R.drawable.cs_layer_gradient_rectangle_vip_package_check
        )
        // Posted, so the glow starts or stops after the current layout pass, using the captured
        // isChecked rather than a later read of the item.
        binding.lightingView.post { toggleHorizontalLightingAnimation(binding, isChecked) }
        binding.nameView.setTextColor(
            getAdapterColor(
                if (defaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_package_time_color
                else com.elvivan.lib_vip_res.R.color.package_time_color
            )
        )
        binding.nameView.text = item.name
        binding.nameView.isSelected = isChecked
        // Both description views start hidden, so a recycled row never keeps the previous item's
        // countdown or discount text; at most one branch below shows one again.
        binding.countDownText.setGoneIf(true)
        binding.discountInfo.setGoneIf(true)
        binding.discountInfo.isSelected = isChecked
        var countDownTimer: CountDownTimer? = null
        // countNo holds seconds remaining, and zero means no countdown. In that case the static
        // tagsSub text is shown, unless it is null or empty.
        if (item.countNo == 0L) {
            binding.discountInfo.setGoneIf(item.tagsSub.isNullOrEmpty())
            binding.discountInfo.text = item.tagsSub
        } else {
            binding.countDownText.setGoneIf(false)
            // A timer left at this layout position by an earlier bind is stopped before a new one
            // replaces it, so one timer writes to this row's text.
            countDownTimer = countDownTimers[holder.layoutPosition]
            countDownTimer?.stop()
            // Converts seconds to milliseconds: a countNo of 90 gives 90000. Only a negative
            // countNo reaches the fallback, which sets 600000 ms, ten minutes.
            var countNo = item.countNo * 1000
            if (countNo <= 0L) {
                countNo = 10 * 60 * 1000L
            }
            // Ticks every 10 ms, which is what the hundredths field shown in onTick needs.
            countDownTimer = CountDownTimer(null, countNo, 10L)
            //设置回调
            val finalCountDownTimer: CountDownTimer? = countDownTimer
            countDownTimer.setListener(object : CountDownTimer.CountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Writing the remaining seconds back to the item lets a later rebind resume
                    // from the current point instead of restarting.
                    item.countNo = millisUntilFinished / 1000
                    val msecond = (millisUntilFinished % 1000) / 10
                    val second = item.countNo % 60
                    val minute = item.countNo / 60 % 60
                    // Worked example: millisUntilFinished 83456 gives countNo 83, msecond 45,
                    // second 23 and minute 1, shown as 01:23:45. Minutes wrap at 60, so 3700
                    // seconds shows 01:40:xx with the hour dropped.
                    binding.countDownText.text = "${if (minute < 10L) "0$minute" else minute.toString()}:${if (second < 10L) "0$second" else second.toString()}:${if (msecond < 10L) "0$msecond" else msecond.toString()}"
                }

                override fun onFinish() {
                    finalCountDownTimer?.stop()
                    // Zeroing countNo makes the next bind of this item take the static tagsSub
                    // branch instead of starting a timer.
                    item.countNo = 0L
                    binding.countDownText.setGoneIf(true)
                    binding.discountInfo.setGoneIf(item.tagsSub.isNullOrEmpty())
                    binding.discountInfo.text = item.tagsSub
                }
            })
            countDownTimer.start()
            // Stored under the layout position at bind time; onReset and the next bind at this
            // position both depend on this entry.
            countDownTimers.put(holder.layoutPosition, countDownTimer)
        }
        // Runs after both branches, so the wrapper is hidden only when neither the countdown nor
        // the discount text ended up visible.
        binding.descLayout.setGoneIf(
            binding.discountInfo.visibility == View.GONE && binding.countDownText.visibility == View.GONE
        )

        setDiscountPriceText(binding.packageDiscountPrice, item.showPrice, isChecked)

    }

    private fun updateHorizontalItemPayload(
        holder: BaseViewHolder,
        item: GoodsListBean,
        payloads: List<Any>,
    ) {
        // Each payload triggers the same refresh and the payload values are never read, so several
        // payloads give the same result as one. Tags, name text and timers are left as the full
        // bind set them.
        payloads.forEach { any ->
            val binding = holder.getBinding(CsItemMemberPackageHorizontalBinding::bind)
            binding.bgView.background =
                if (item.is_check == 1) getAdapterDrawable(
                    if (defaultStyle) com.elvivan.lib_vip.R.drawable.cs_default_layer_gradient_rectangle_vip_package_checked
                    else com.elvivan.lib_vip.R.drawable.cs_layer_gradient_rectangle_vip_package_checked
                ) else getAdapterDrawable(
                    if (defaultStyle) com.elvivan.lib_vip.R.drawable.cs_default_layer_gradient_rectangle_vip_package_check
                    else com.elvivan.lib_vip.R.drawable.cs_layer_gradient_rectangle_vip_package_check
                )
            binding.nameView.isSelected = item.is_check == 1
            binding.discountInfo.isSelected = item.is_check == 1
            setDiscountPriceText(
                binding.packageDiscountPrice,
                item.showPrice,
                item.is_check == 1
            )
            // Reads is_check from the item when the post runs, not when it is queued.
            binding.lightingView.post { updateHorizontalLightingByItem(binding, item) }
        }
    }

    /**
     * Mirrors bindHorizontalItem for view type 2. Its timers go into the same countDownTimers
     * array, so both view types share one key space of layout positions.
     */
    private fun bindTwoItem(holder: BaseViewHolder, item: GoodsListBean) {
        val binding = holder.getBinding(CsItemMemberPackageTwoBinding::bind)

        binding.discountInfo.setTextColor(
            getAdapterColor(
                if (defaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_discount_info_color
                else com.elvivan.lib_vip_res.R.color.discount_info_color
            )
        )
        binding.tagsView.setTextColor(
            getAdapterColor(
                if (defaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_package_label_color
                else com.elvivan.lib_vip_res.R.color.package_label_color
            )
        )
        binding.tagsView.background = labelBackground
        binding.tagsView.visibility =
            if (item.tags.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        val isChecked = item.is_check == 1
        binding.tagsView.text = item.tags
        binding.tagsView.isSelected = isChecked
        binding.bgView.background = if (isChecked) getAdapterDrawable(
            if (defaultStyle) com.elvivan.lib_vip.R.drawable.cs_default_layer_gradient_rectangle_vip_package_checked
            else com.elvivan.lib_vip.R.drawable.cs_layer_gradient_rectangle_vip_package_checked
        ) else getAdapterDrawable(
            if (defaultStyle) com.elvivan.lib_vip.R.drawable.cs_default_layer_gradient_rectangle_vip_package_check
            else com.elvivan.lib_vip.R.drawable.cs_layer_gradient_rectangle_vip_package_check
        )
        binding.lightingView.post { toggleTwoLightingAnimation(binding, isChecked) }
        binding.nameView.setTextColor(
            getAdapterColor(
                if (defaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_package_time_color
                else com.elvivan.lib_vip_res.R.color.package_time_color
            )
        )
        binding.nameView.text = item.name
        binding.nameView.isSelected = isChecked
        binding.countDownText.setGoneIf(true)
        binding.discountInfo.setGoneIf(true)
        binding.discountInfo.isSelected = isChecked
        var countDownTimer: CountDownTimer? = null
        if (item.countNo == 0L) {
            binding.discountInfo.setGoneIf(item.tagsSub.isNullOrEmpty())
            binding.discountInfo.text = item.tagsSub
        } else {
            binding.countDownText.setGoneIf(false)
            countDownTimer = countDownTimers[holder.layoutPosition]
            countDownTimer?.stop()
            var countNo = item.countNo * 1000
            if (countNo <= 0L) {
                countNo = 10 * 60 * 1000L
            }
            countDownTimer = CountDownTimer(null, countNo, 10L)
            //设置回调
            val finalCountDownTimer: CountDownTimer? = countDownTimer
            countDownTimer.setListener(object : CountDownTimer.CountDownListener {

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    item.countNo = millisUntilFinished / 1000
                    val msecond = (millisUntilFinished % 1000) / 10
                    val second = item.countNo % 60
                    val minute = item.countNo / 60 % 60
                    binding.countDownText.text = "${if (minute < 10L) "0$minute" else minute.toString()}:${if (second < 10L) "0$second" else second.toString()}:${if (msecond < 10L) "0$msecond" else msecond.toString()}"
                }

                override fun onFinish() {
                    finalCountDownTimer?.stop()
                    item.countNo = 0L
                    binding.countDownText.setGoneIf(true)
                    binding.discountInfo.setGoneIf(item.tagsSub.isNullOrEmpty())
                    binding.discountInfo.text = item.tagsSub
                }
            })
            countDownTimer.start()
            countDownTimers.put(holder.layoutPosition, countDownTimer)
        }
        binding.descLayout.setGoneIf(
            binding.discountInfo.visibility == View.GONE && binding.countDownText.visibility == View.GONE
        )

        setDiscountPriceText(binding.packageDiscountPrice, item.showPrice, isChecked)

    }

    private fun updateTwoItemPayload(
        holder: BaseViewHolder,
        item: GoodsListBean,
        payloads: List<Any>,
    ) {
        // Same payload handling as updateHorizontalItemPayload, applied to the two layout's
        // binding.
        payloads.forEach { any ->
            val binding = holder.getBinding(CsItemMemberPackageTwoBinding::bind)
            binding.bgView.background =
                if (item.is_check == 1) getAdapterDrawable(
                    if (defaultStyle) com.elvivan.lib_vip.R.drawable.cs_default_layer_gradient_rectangle_vip_package_checked
                    else com.elvivan.lib_vip.R.drawable.cs_layer_gradient_rectangle_vip_package_checked
                ) else getAdapterDrawable(
                    if (defaultStyle) com.elvivan.lib_vip.R.drawable.cs_default_layer_gradient_rectangle_vip_package_check
                    else com.elvivan.lib_vip.R.drawable.cs_layer_gradient_rectangle_vip_package_check
                )
            binding.nameView.isSelected = item.is_check == 1
            binding.discountInfo.isSelected = item.is_check == 1
            setDiscountPriceText(
                binding.packageDiscountPrice,
                item.showPrice,
                item.is_check == 1
            )
            binding.lightingView.post { updateTwoLightingByItem(binding, item) }

        }
    }

    /**
     * Full bind; a view type other than 1 or 2 leaves the row as it is.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        when (holder.itemViewType) {
            2 -> bindTwoItem(holder, item)
            1 -> bindHorizontalItem(holder, item)
            else -> {}
        }
    }

    /**
     * Partial bind, used when the adapter is notified with payloads; it refreshes only the
     * checked-state visuals, the price and the glow.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsListBean, payloads: List<Any>) {
        when (holder.itemViewType) {
            2 -> updateTwoItemPayload(holder, item, payloads)
            1 -> updateHorizontalItemPayload(holder, item, payloads)
            else -> {}
        }

    }
}
