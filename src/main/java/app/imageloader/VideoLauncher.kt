/*
 * Starts another package's MainActivity by explicit component, handing over the video URL, cover
 * and id as extras. It can also check whether that package is installed.
 */
package app.imageloader

import android.content.ComponentName
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils

object VideoLauncher {
    const val PACKAGE_NAME = "com.elvivan.android.laidianxiu.acts"
    
    fun startVideoActivity(videoUrl: String?, videoCover: String?, videoId: Long) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The component is built from the package name plus ".MainActivity", so the launch depends
        // on that exact class existing in the installed package.
        intent.component = ComponentName(PACKAGE_NAME, "$PACKAGE_NAME.MainActivity")
        intent.putExtra("videoUrl", videoUrl)
        intent.putExtra("videoCover", videoCover)
        intent.putExtra("videoId", videoId)
        ActivityUtils.startActivity(intent)
    }
    
    fun isAppInstalled(): Boolean {
        return com.blankj.utilcode.util.AppUtils.isAppInstalled(PACKAGE_NAME)
    }
}
