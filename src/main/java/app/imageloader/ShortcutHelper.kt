/*
 * Turns ReloadingBean data into launcher shortcuts and publishes or clears them through
 * ShortcutManager. createShortcut builds one ShortcutInfo with a deep-link intent,
 * publishShortcuts replaces the dynamic set and removeAllShortcuts clears it. dynamicShortcuts is
 * a shared mutable list that no method here touches.
 */
package app.imageloader

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.blankj.utilcode.util.ImageUtils
import files.FileUtils

/**
 * Description: 应用快捷方式
 */
object ShortcutHelper {
    @JvmStatic
    var dynamicShortcuts: MutableList<ShortcutInfo> = ArrayList()

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    @JvmStatic
    fun createShortcut(context: Context, shortCutInfoBean: ReloadingBean): ShortcutInfo {
        // Id derives only from the bean id, so beans with equal ids produce shortcuts with the
        // same id.
        val shortcutBuilder = ShortcutInfo.Builder(context, "short_cut_" + shortCutInfoBean.id)
        shortcutBuilder.setShortLabel(if (shortCutInfoBean.content.isNullOrEmpty()) "大量优惠活动" else shortCutInfoBean.content)
        // Icon is set only for a non-empty path to an existing file; otherwise the shortcut has no
        // icon.
        if (!shortCutInfoBean.imageDesPath.isNullOrEmpty() && FileUtils.isFileExists(shortCutInfoBean.imageDesPath)) {
            val bitmap = ImageUtils.getBitmap(shortCutInfoBean.imageDesPath)
            shortcutBuilder.setIcon(Icon.createWithBitmap(bitmap))
        }
        shortcutBuilder.setIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("elvivan://" + context.packageName + "/push?routePath=" + shortCutInfoBean.getRealRoutePath() + "&isUninstall=1&" + shortCutInfoBean.routeParamId))
        )
        return shortcutBuilder.build()
    }

    @JvmStatic
    fun removeAllShortcuts(context: Context) {
        try {
            // Below API 25 this does nothing, and any exception is swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ContextCompat.getSystemService(
                    context,
                    ShortcutManager::class.java
                )?.removeAllDynamicShortcuts()
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun publishShortcuts(context: Context, shortCutInfoList: MutableList<ShortcutInfo>) {
        // An empty list returns early, leaving existing dynamic shortcuts in place.
        if (shortCutInfoList.isEmpty()) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // setDynamicShortcuts replaces the whole dynamic set; failures are silently
                // ignored.
                ContextCompat.getSystemService(
                    context,
                    ShortcutManager::class.java
                )?.setDynamicShortcuts(shortCutInfoList)
            }
        } catch (e: Exception) {
        }
    }

}
