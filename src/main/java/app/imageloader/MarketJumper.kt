/*
 * Sends the user to this app's page in the phone's app store, choosing the store by the lowercased
 * Build.BRAND. jumpToMarket first tries a brand-specific opener: Huawei, Honor, vivo, or the Oppo
 * comment URI shared by OPPO, OnePlus and realme. If that returns false, or the brand is not
 * listed, it falls back to openMarketByBrand, which builds a details URI. Each opener returns true
 * once startActivity does not throw, and false on a caught exception.
 */
package app.imageloader

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

object MarketJumper {

    // 跳转到应用市场的公共方法
    fun jumpToMarket(context: Context): Boolean {
        //1.获取当前手机品牌
        val brand = Build.BRAND.lowercase()

        var isSuccess = false

        //2.根据不同的品牌进行差异化处理
        isSuccess = when (brand) {
            "huawei" -> {
                openHuaweiMarket(context)
            }

            "oppo" -> {
                openOppoMarket(context)
            }

            "vivo" -> {
                openVivoMarket(context)
            }
//oneplus 一加手机
            "oneplus" -> {
                openOppoMarket(context)
            }

            "honor" -> { // 荣耀
                openHonorMarket(context)

            }
            "realme"->{
                openOppoMarket(context)

            }

            else -> {
                false
            }
        }

        //3.尝试直接打开
        if (!isSuccess) {
            isSuccess = openMarketByBrand(context)
        }


        return isSuccess

    }

    // 是否为有专门跳转方式的品牌
    fun isSupportedBrand(context: Context): Boolean {
        // True for exactly the six brands that have their own branch in jumpToMarket.
        val brand = Build.BRAND.lowercase()
        return when (brand) {
            "oneplus", "huawei", "realme", "oppo", "vivo", "honor" -> true
            else -> false
        }
    }

    //华为 跳转华为应用商店
    fun openHuaweiMarket(context: Context): Boolean {
        try {
            var app = context.packageName
            // The Huawei store is addressed by an explicit AppDetail action, with this app's
            // package name in the APP_PACKAGENAME extra rather than in a URI.
            val intent = Intent("com.huawei.appmarket.intent.action.AppDetail")
            intent.setPackage("com.huawei.appmarket")
            intent.putExtra("APP_PACKAGENAME", app)
            context.startActivity(intent)
            return true
        } catch (anfe: Exception) {
            anfe.printStackTrace()
            return false
        }
    }


    // 小米应用市场跳转
    fun openXiaomiMarket(context: Context): Boolean {
        return try {
            var pkg = context.packageName
            var intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("mimarket://comments?id=${pkg}")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addCategory(Intent.CATEGORY_BROWSABLE)
                setPackage("com.xiaomi.market")
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    //荣耀
    fun openHonorMarket(context: Context): Boolean {
        if (openHuaweiMarket(context)) {
            return true
        }
        return try {
            var intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("host_market://details?id=" + context.packageName)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.setPackage("com.hihonor.appmarket")
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    //vivo
    fun openVivoMarket(context: Context): Boolean {
        return try {
            val uri =
                Uri.parse("market://details?id=" + context.packageName + "&th_name=need_comment")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.bbk.appstore")
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // Oppo 应用市场跳转
    fun openOppoMarket(context: Context): Boolean {
        return try {
            val uri = Uri.parse("oaps://mk/developer/comment?pkg=${context.packageName}")

            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun openMarketByBrand(context: Context): Boolean {
        var pkg = context.packageName  //apk包名
        try {
            var brand = Build.BRAND.lowercase()
            var marketpkg = ""
            var appdetail = ""
            //如果是小米品牌
            if (brand == "xiaomi" || brand == "redmi") {
                marketpkg = "com.xiaomi.market"
                appdetail = "mimarket://details?id="
            }
            //如果是华为品牌
            if (brand == "huawei") {
                marketpkg = "com.huawei.appmarket"
                appdetail = "appmarket://details?id="
            }
            //如果是荣耀品牌
            if (brand == "honor") {
                marketpkg = "com.hihonor.appmarket"
                appdetail = "market://details?id="
            }
            //如果是vivo品牌
            if (brand == "vivo") {
                marketpkg = "com.bbk.appstore"
                appdetail = "vivoMarket://details?id="
            }
            //如果是oppo品牌
            if (brand == "oppo" || brand == "realme" || brand == "oneplus") {
                marketpkg =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        "com.heytap.market" // 新机（Android 10+）
                    } else {
                        "com.oppo.market" // 老机（Android 10以下）
                    }
                appdetail = "oppomarket://details?packagename="
            }

            if (appdetail.isEmpty()) {
                appdetail = "market://details?id="
            }
            var uri = Uri.parse("$appdetail$pkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 未知品牌不限定市场包名
            if (marketpkg.isNotEmpty()) {
                intent.setPackage(marketpkg)
            }
            context.startActivity(intent)
            return true

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false

    }
}
