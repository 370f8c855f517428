package ad.config

/**
 * What AdFactoryRegistry.createAd builds: the ad kind and its optional parameters.
 */
data class AdConfig(val type: AdType, val params: AdParams? = null)
