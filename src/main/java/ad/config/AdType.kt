package ad.config

/**
 * The ad kinds a module registry can register a factory for.
 */
enum class AdType { Reward, Interstitial, Splash, Banner, Native, FullScreenVideo, Draw, Custom }
