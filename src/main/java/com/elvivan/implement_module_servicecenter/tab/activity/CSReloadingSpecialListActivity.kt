/*
 * Shows a two-column grid of collection items and opens a details page for a tapped item. The
 * items arrive as a JSON "beanList" extra that ARouter's generated syringe parses into
 * reloadingSpecialBeanList. onCreate sets the window's screen-capture policy, the status bar and
 * the title bar, then calls initView. initView wires the grid layout, the click listener, the
 * adapter, the item spacing and finally the data. Each click passes the adapter item at that
 * position to startSpecialDetailsActivity. That method opens the details route with the item under
 * "sp_data", or shows a toast when the item is null.
 */
package com.elvivan.implement_module_servicecenter.tab.activity

import aspect.annotation.ClickTrace
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.core.ext.getViewColor
import app.core.ext.navigateActivity
import app.imageloader.SwitchConfigManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.databinding.CsActivityReloadingSpecialListBinding
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialListAdapter
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import toast.ToastUtils2

@AndroidEntryPoint
@Route(path = "/servicecenter/tab/ReloadingSpecialListActivity")
class CSReloadingSpecialListActivity : Hilt_CSReloadingSpecialListActivity<CsActivityReloadingSpecialListBinding>() {

    @Inject
    lateinit var mReloadingSpecialListAdapter: CSReloadingSpecialListAdapter

    /**
     * The name must match the extra key the syringe reads. The field stays null when the extra is
     * missing or no serialization service exists.
     */
    @Autowired(name = "beanList") @JvmField
    var reloadingSpecialBeanList: MutableList<SenceCategroyBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording. It is added only when both switches
        // are off; either switch on leaves capture allowed.
        if(!SwitchConfigManager.isScreenRecordingOn) {
            if(!SwitchConfigManager.isKolScreenRecordingOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }

        ImmersionBar.with(this,false)
            .statusBarDarkFont(false)
            .init()

        getBaseTitleBar()?.apply {
            setTitle("精选合集")
            setTitleColor(getViewColor(com.elvivan.implement_module_servicecenter.R.color.white))
            setBackgroundColor(getViewColor(com.elvivan.implement_module_servicecenter.R.color.c_reloading_fragment_bg))
            // This R is me.charity.core.R, while the colors above use the module's own R written
            // out in full.
            setLeftIcon(R.mipmap.cs_ic_white_finish)
        }


        initView()
    }

    fun initView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(this@CSReloadingSpecialListActivity, 2)
        // i is the clicked adapter position, so getItem(i) yields the bean shown at that grid
        // cell.
        mReloadingSpecialListAdapter.setOnItemClickListener { _, _, i ->
            startSpecialDetailsActivity(mReloadingSpecialListAdapter.getItem(i))
        }

        mBinding.recyclerView.run {
            adapter = mReloadingSpecialListAdapter
            addItemDecoration(GridSpaceItemDecoration(this@CSReloadingSpecialListActivity, R.dimen.dp_15))
        }

        // Data is set last, after the adapter is attached; a null list is passed through as is.
        mReloadingSpecialListAdapter.setList(reloadingSpecialBeanList)
    }

    /**
     * 跳转到合集详情页，数据为空时提示异常
     */
    @ClickTrace
    fun startSpecialDetailsActivity(reloadingSpecialBean: SenceCategroyBean?)
    {
        // Guards against a missing item, showing a toast instead of opening the details page with
        // no data.
        if (reloadingSpecialBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            return
        }
        navigateActivity(
            "/servicecenter/tab/ReloadingSpecialDetailsActivity",
            bundleOf("sp_data" to reloadingSpecialBean)
        )
    }

}
