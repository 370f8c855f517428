/*
 * Two constant route paths, both under the /baseadv group.
 */
package ad.config

object AdRoutes {

    const val moduleRegistryPath = "/baseadv/CSBaseAdModuleRegistry"
    const val sdkInterfacePath = "/baseadv/CSBaseAdSdkInterface"
}
