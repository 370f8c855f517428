package permission.popup

import android.content.Context
import permission.BitmapSaver

object PermissionMessageFormatter {
    /** The permission groups of the denied permissions, each named once ("相机、存储"); a permission with no group by its own name. */
    @JvmStatic
    fun buildDeniedMessage(context: Context, deniedPermissions: List<String>): String =
        deniedPermissions.map { BitmapSaver.getPermissionGroup(context, it).ifEmpty { it } }.distinct().joinToString("、")
}
