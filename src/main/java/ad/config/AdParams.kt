package ad.config

/**
 * Extra parameters for splash, draw and custom ads, handed to the registered factory unchanged.
 */
data class AdParams(val extras: Map<String, Any?> = emptyMap())
