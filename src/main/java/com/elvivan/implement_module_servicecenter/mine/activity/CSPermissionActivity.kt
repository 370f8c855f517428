/*
 * Lists the app's permissions one row per permission group, marks each row granted or not, and
 * keeps those marks current. loadPermissionList builds the rows once, from the config's
 * preloadModules list or, failing that, from PermissionUtils.getPermissions. Tapping a row opens
 * the system app-details settings page. When the app comes back to the foreground, the registered
 * listener rechecks every row and notifies only the rows that changed. The clipboard check view
 * flips a stored switch; on Q and above the flip goes through updateCheckViewStatus, which carries
 * a NeedsPermission annotation.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.imageloader.SwitchConfigManager
import app.core.ext.setGoneIf
import app.servicecenter.ServiceCenterUtil
import aspect.annotation.NeedsPermission
import org.aspectj.lang.JoinPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSPermissionInfoBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivityPermissionBinding
import com.elvivan.implement_module_servicecenter.mine.dapter.CSPermissionAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permission.BitmapSaver

@AndroidEntryPoint
@Route(path = "/servicecenter/mine/CSPermissionActivity")
class CSPermissionActivity : Hilt_CSPermissionActivity<CsActivityPermissionBinding>() {

    @Inject
    lateinit var mAdapter: CSPermissionAdapter

    /**
     * Starts at -1 and is set to the tapped row's position in the item click listener.
     */
    private var clickedPosition: Int = -1

    //回到前台时刷新权限状态
    private val lifecycleCallback: Utils.OnAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        // Rechecks every row, because the user may have changed grants on the settings page opened
        // by a row tap.
        override fun onForeground(activity: Activity) {
            refreshPermissionStatus()
        }

        override fun onBackground(activity: Activity) {
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        // Inverts the base default, so a base title bar is created exactly when the base class
        // would not create one.
        return !super.isCreateBaseTitleBar()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.back -> {
                finish()
            }
            R.id.check_view -> {
                // Below Q the switch flips directly; from Q on, the flip goes through
                // updateCheckViewStatus and its storage-permission annotation.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    mBinding.checkView.isSelected = !mBinding.checkView.isSelected
                    SwitchConfigManager.isHaveReadClipContentPermission = mBinding.checkView.isSelected
                } else {
                    updateCheckViewStatus()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so the app-wide listener stops calling
        // refreshPermissionStatus on this activity once it is destroyed.
        AppUtils.unregisterAppStatusChangedListener(lifecycleCallback)
    }

    private fun initView() {
        mBinding.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            this.clickedPosition = position
            PermissionUtils.launchAppDetailsSettings()
        }
        mBinding.rv.layoutManager = LinearLayoutManager(this)
        loadPermissionList()
        val serviceCenter = ServiceCenterUtil.getServiceCenter()
        val appConfig = serviceCenter?.getConfig()
        // The clipboard row is only made visible when a service center config exists and has auto
        // login enabled; it then starts from the stored switch value.
        if (appConfig != null && appConfig.isAutoLoginEnabled) {
            mBinding.jiantiebanLayout.setGoneIf(false)
            mBinding.checkView.isSelected = SwitchConfigManager.isHaveReadClipContentPermission
        }
        addOnClickListener(mBinding.back, mBinding.checkView)
        AppUtils.registerAppStatusChangedListener(lifecycleCallback)
    }

    private fun loadPermissionList() {
        val serviceCenter = ServiceCenterUtil.getServiceCenter()
        val appConfig = serviceCenter?.getConfig()
        // A non-empty preloadModules list from the config takes priority; a null config or an
        // empty list falls back to PermissionUtils.getPermissions.
        val appPermissions = if (appConfig != null && !appConfig.preloadModules.isNullOrEmpty()) {
            appConfig.preloadModules
        } else {
            PermissionUtils.getPermissions()
        }
        appPermissions?.let {
            val permissionMap = HashMap<String, CSPermissionInfoBean>()
            for (permission in it) {
                val permissionName = BitmapSaver.getPermissionGroup(this, permission)
                // Permissions whose group name comes back empty get no row.
                if (permissionName.isEmpty()) {
                    continue
                }
                // Permissions that map to the same group name share one bean; for example, two
                // permissions in one group give a single row listing both.
                if (permissionMap.containsKey(permissionName)) {
                    val bean = permissionMap[permissionName]
                    //追加具体的权限名称
                    bean?.permissions?.add(permission)
                } else {
                    val bean = CSPermissionInfoBean().apply {
                        name = permissionName
                        permissions.add(permission)
                    }
                    permissionMap[permissionName] = bean
                }
            }
            // Row order follows HashMap iteration, not input order, and a row counts as granted
            // only when isGranted reports all of its permissions granted.
            val length = permissionMap.values.size
            for (i in 0 until length) {
                val data = permissionMap.values.toTypedArray()[i]
                val granted = PermissionUtils.isGranted(*data.permissions.toTypedArray())
                data.status = granted
                // Only the last row hides its divider; with three groups, the row at index 2 gets
                // isShowLine false.
                if (i == permissionMap.values.size - 1) {
                    data.isShowLine = false
                }
            }
            mAdapter.setList(permissionMap.values)
        }
    }

    private fun refreshPermissionStatus() {
        val itemCount = mAdapter.itemCount
        for (i in 0 until itemCount) {
            updatePermissionStatus(i)
        }
    }

    private fun updatePermissionStatus(position: Int) {
        // Positions out of range, including -1, are ignored.
        if (position != -1 && position < mAdapter.itemCount) {
            val data = mAdapter.getItem(position)
            val granted = PermissionUtils.isGranted(*data.permissions.toTypedArray())
            val oldStatus = data.status
            if (granted != oldStatus) {
                data.status = granted
                // Payload 1 marks a newly granted row and 2 a newly revoked one, so the adapter
                // can do a partial rebind; rows whose status is unchanged get no notification.
                mAdapter.notifyItemChanged(position, if (granted) 1 else 2)
            }
        }
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Rechecks the first row containing READ_EXTERNAL_STORAGE, then flips the clipboard check view
     * and stores its new state in SwitchConfigManager.
     */
    private fun updateCheckViewStatus() {
        for (i in 0 until mAdapter.itemCount) {
            val data = mAdapter.getItem(i)
            if (data.permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                updatePermissionStatus(i)
                break
            }
        }
        mBinding.checkView.isSelected = !mBinding.checkView.isSelected
        SwitchConfigManager.isHaveReadClipContentPermission = mBinding.checkView.isSelected
    }

    companion object {
        /**
         * Static entry taking an AspectJ JoinPoint, which runs updateCheckViewStatus on the given
         * activity.
         */
        @JvmStatic
        fun syncCheckViewWithPermissions(activity: CSPermissionActivity, joinPoint: JoinPoint) = activity.updateCheckViewStatus()
    }
}
