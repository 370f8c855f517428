package ads.nativead

/**
 * Banner ad created through AdServiceProvider.getBannerAd.
 */
interface BannerAd : AdContainer, AdConfig
