package app.animation

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.AppInfo

/**
 * 分享选择器数据加载工具类
 * 统一管理分享目标列表的加载逻辑
 */
object ShareTargetLoader {
    
    /**
     * 获取分享目标列表
     * @param context 上下文
     * @param pathType 路径类型
     * @return 分享目标列表
     */
    @JvmStatic
    fun listShareTargets(context: Context, pathType: String): MutableList<AppInfo> {
        val data: MutableList<AppInfo> = ArrayList()
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
        }
        // Flags 0 means no filtering of the query result by match flags.
        val resInfos: List<ResolveInfo> = context.packageManager.queryIntentActivities(shareIntent, 0)
        
        for (resInfo in resInfos) {
            val name: String = resInfo.loadLabel(context.packageManager).toString()
            val loadIcon = resInfo.loadIcon(context.packageManager)
            val appPackName: String = resInfo.activityInfo.packageName
            val appInfoName: String = resInfo.activityInfo.name
            
            val shareBean = AppInfo(name, loadIcon, appPackName, appInfoName)
            
            // 过滤规则
            when {
                // These two activity names are skipped and never added to the list.
                appInfoName.equals("com.tencent.mm.ui.tools.ShareToStatusUI") -> {}
                appInfoName.equals("com.tencent.mm.ui.tools.ShareToTimeLineUI") -> {}
                // 特殊排序
                appInfoName.equals("com.tencent.mm.ui.tools.ShareImgUI") -> data.add(0, shareBean)
                // This entry goes to index 1 when the ShareImgUI entry already sits first;
                // otherwise it goes to index 0. Example: with query order [X, Jump, ShareImg], the
                // list grows [X] → [Jump, X] → [ShareImg, Jump, X].
                appInfoName.equals("com.tencent.mobileqq.activity.JumpActivity") -> {
                    when {
                        data.size > 0 && data[0].appInfoName == "com.tencent.mm.ui.tools.ShareImgUI" -> data.add(1, shareBean)
                        data.size > 0 && data[0].appInfoName == "com.tencent.mm.ui.tools.ShareImgUI" -> data.add(0, shareBean)
                        else -> data.add(0, shareBean)
                    }
                }
                // 其他应用
                else -> data.add(shareBean)
            }

            LogUtils.d("看看当前事情", name, appPackName, resInfo.activityInfo.name)
        }
        
        return data
    }
}
