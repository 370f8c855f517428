/*
 * Look up ad services by route path via getProvider; a null provider yields null, while an object
 * of another type fails the cast.
 */
package ad.router

import app.core.ext.getProvider
import com.elvivan.lib_base_adv.CSBaseAdModuleRegistry
import com.elvivan.lib_base_adv.CSBaseAdSdkInterface

fun getAdSdkInterface(): CSBaseAdSdkInterface? {
    return getProvider("/baseadv/CSBaseAdSdkInterface") as CSBaseAdSdkInterface?
}

fun getAdModuleRegistry(): CSBaseAdModuleRegistry? {
    return getProvider("/baseadv/CSBaseAdModuleRegistry") as CSBaseAdModuleRegistry?
}
