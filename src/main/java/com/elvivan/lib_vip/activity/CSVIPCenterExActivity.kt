/*
 * Hosts the VIP member centre, which has a header of user, avatar, price and carousel views
 * exposed to the base class through accessors, and a ViewPager2 with one fragment per goods group.
 * showMemberGoods builds one fragment per GoodsMemberBean from the /vip/CSVipCenterFragment route
 * and passes that group's goods and its index. A page-change callback records the selected page in
 * currentFragment, which getVipCenterFragment returns; it holds null until that callback first
 * fires.
 */
package com.elvivan.lib_vip.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.vip.callback.ExcelExportCallbacks
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.bean.GoodsMemberBean
import com.elvivan.lib_vip.databinding.CsVipcenterexActivityBinding
import com.elvivan.lib_vip.fragment.BaseVipCenterFragment
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.navigateActivityFragment
import me.charity.core.adapter.InnerPagerState2Adapter
import presenter.ShopVipPresenter

@AndroidEntryPoint
@Route(path = "/vip/CSVIPCenterExActivity")
class CSVIPCenterExActivity :
    Hilt_CSVIPCenterExActivity<CsVipcenterexActivityBinding, ExcelExportCallbacks.ExcelExportListener, ShopVipPresenter>(),
    ExcelExportCallbacks.ExcelExportListener {

    /**
     * Set only by the page-change callback, whose cast throws if a page is not a
     * BaseVipCenterFragment.
     */
    private var currentFragment: BaseVipCenterFragment<*, *, *>? = null
    /**
     * Mirrors the pager's pages, and its size decides whether showMemberGoods rebuilds.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun getUserInfoView(): TextView? {
        return mBinding.tvUserInfo
    }

    override fun getDoctrineView(): TextView? {
        return mBinding.tvDoctrine
    }

    override fun getRecordTimeView(): TextView? {
        return mBinding.tvRecordTime
    }

    override fun getAvatarView(): AppCompatImageView? {
        return mBinding.ivAvatar
    }

    override fun getCarouselView(): View? {
        return mBinding.carousel
    }

    override fun getBackView(): View? {
        return mBinding.back
    }

    override fun getPriceView(): AppCompatTextView? {
        return mBinding.tvPrice
    }

    override fun getVipCenterFragment(): BaseVipCenterFragment<*, *, *>? {
        return currentFragment
    }

    /**
     * Only the count is compared, so 3 groups before and 3 groups after keeps the old pages even
     * if their goods changed.
     */
    override fun showMemberGoods(list: List<GoodsMemberBean>) {
        // 分组数量未变化时不重建页面
        if (fragments.size == list.size) {
            return
        }
        // Old pages are dropped before the refill, which runs in list order, so page i always
        // matches list[i].
        if (fragments.size > 0) {
            fragments.clear()
        }
        // Each bundle carries its group's goods as an array plus its position, so the second group
        // gets index 1.
        list.forEachIndexed { index, bean ->
            fragments.add(
                navigateActivityFragment(
                    "/vip/CSVipCenterFragment",
                    bundleOf(
                        "goodsList" to bean.goodsList.toTypedArray<GoodsListBean?>(),
                        "index" to index
                    )
                )
            )
        }
        mBinding.viewPager.apply {
            // Turns off the pager's own state saving for this freshly built page set.
            isSaveEnabled = false
            // Every rebuild creates a new adapter that replaces the old one.
            adapter = InnerPagerState2Adapter(this@CSVIPCenterExActivity).apply {
                setFragments(fragments)
            }
            // All pages stay alive offscreen. ViewPager2 rejects a limit of 0, so an empty group
            // list still passes 1.
            offscreenPageLimit = fragments.size.coerceAtLeast(1)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The selected page is stored so getVipCenterFragment can return it.
                    currentFragment =
                        fragments[position] as BaseVipCenterFragment<*, *, *>
                }
            })
        }
    }

}
