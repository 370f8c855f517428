package permission

import android.content.Context
import android.content.pm.PackageManager

object BitmapSaver {
    /** The label of the permission group a permission belongs to, or "" when it has none. */
    @JvmStatic
    fun getPermissionGroup(context: Context, permission: String?): String {
        val pm = context.packageManager
        return try {
            val group = pm.getPermissionInfo(permission ?: return "", 0).group ?: return ""
            pm.getPermissionGroupInfo(group, 0).loadLabel(pm).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
