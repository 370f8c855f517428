/*
 * Shows the permission descriptions in a centered XPopup dialog, listed in a vertical
 * RecyclerView, and runs an optional callback after the dialog is dismissed. setData replaces the
 * held list and hands it to the adapter. That hand-off only happens once onCreate has bound the
 * layout, and onCreate pushes whatever list is already held, so data may be set before or after
 * creation.
 */
package me.charity.core.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.permission.PermissionDesBean
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.R
import me.charity.core.databinding.CsXpopupPermissionMessageBinding
import me.charity.core.widget.adapter.PermissionAdapter

/**
 * @describe 权限描述扩展类
 *
 */
class PermissonDesXpopup constructor(context: Context) : CenterPopupView(context) {
    /**
     * Runs from doAfterDismiss, after the base class finishes its dismiss work.
     */
    var mDismissBlock: (() -> Unit)? = null

    private var binding: CsXpopupPermissionMessageBinding? = null
    private var permissionItems: ArrayList<PermissionDesBean> = arrayListOf()
    override fun getImplLayoutId(): Int = R.layout.cs_xpopup_permission_message

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        mDismissBlock?.invoke()
    }

    override fun onCreate() {
        super.onCreate()
        binding = CsXpopupPermissionMessageBinding.bind(getPopupImplView())
        binding?.apply {
            recyclerView.adapter = mPermissionAdapter
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        updateUI()
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    fun setData(data: ArrayList<PermissionDesBean>) {
        if (!permissionItems.isNullOrEmpty()) {
            permissionItems.clear()
        }
        permissionItems.addAll(data)
        updateUI()
    }

    fun updateUI() {
        // Skipped while binding is null, that is before onCreate has run.
        binding?.apply {
            mPermissionAdapter.setList(permissionItems)
        }
    }

    private val mPermissionAdapter by lazy {
        PermissionAdapter()
    }
}
