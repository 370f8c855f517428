package caller

/**
 * Requested ad size in pixels, passed to the ad loaders' loadAd.
 */
data class FileSaveListener(val width: Int, val height: Int)
