/*
 * Offers one getter per ad type: each builds an AdConfig for that type, hands it with the activity
 * to AdFactoryRegistry.createAd, and turns any thrown Exception into a printed stack trace and a
 * null result. Touching AdFactoryRegistry from here runs its module registration if it has not run
 * yet.
 */
package ad.router

import ad.config.AdConfig
import ad.config.AdParams
import ad.config.AdType
import ads.nativead.AdContainer
import ads.nativead.AdLoader
import ads.nativead.AdSession
import ads.nativead.AdTag
import ads.nativead.AdViewHost
import ads.nativead.BannerAd
import ads.nativead.NativeAd
import ads.nativead.NativeAdDelegate
import androidx.fragment.app.FragmentActivity

/**
 * 广告服务提供者
 * 对外提供统一的广告获取入口，创建失败时返回 null。
 */
object AdServiceProvider {

    /**
     * 激励广告
     */
    fun getRewardAd(activity: FragmentActivity): AdTag? = try {
        // The return type fixes T as AdTag for createAd; reward, interstitial, banner, native and
        // full-screen configs carry no params.
        AdFactoryRegistry.createAd(activity, AdConfig(AdType.Reward))
    } catch (e: Exception) {
        // Catches both the IllegalArgumentException for an unregistered or non-AdBase result and
        // anything the factory itself throws, so callers only check for null.
        e.printStackTrace(); null
    }

    /**
     * 插屏广告
     */
    fun getInterstitialAd(activity: FragmentActivity): NativeAdDelegate? = try {
        AdFactoryRegistry.createAd(activity, AdConfig(AdType.Interstitial))
    } catch (e: Exception) {
        e.printStackTrace(); null
    }

    /**
     * 开屏广告
     */
    fun getSplashAd(activity: FragmentActivity, params: AdParams? = null): NativeAd? = try {
        // Splash, Draw and Custom pass their optional params, null by default, into the config for
        // the factory to read.
        AdFactoryRegistry.createAd(activity, AdConfig(AdType.Splash, params))
    } catch (e: Exception) {
        e.printStackTrace(); null
    }

    /**
     * 横幅Banner 广告
     */
    fun getBannerAd(activity: FragmentActivity): BannerAd? = try {
        AdFactoryRegistry.createAd(activity, AdConfig(AdType.Banner))
    } catch (e: Exception) {
        e.printStackTrace(); null
    }

    /**
     * 信息流原生Native 广告
     */
    fun getNativeAd(activity: FragmentActivity): AdSession? = try {
        AdFactoryRegistry.createAd(activity, AdConfig(AdType.Native))
    } catch (e: Exception) {
        e.printStackTrace(); null
    }

    /**
     * 全屏视频广告
     */
    fun getFullScreenVideoAd(activity: FragmentActivity): AdContainer? = try {
        AdFactoryRegistry.createAd(activity, AdConfig(AdType.FullScreenVideo))
    } catch (e: Exception) {
        e.printStackTrace(); null
    }

    /**
     * Draw 视频广告
     */
    fun getDrawVideoAd(activity: FragmentActivity, params: AdParams? = null): AdLoader? = try {
        AdFactoryRegistry.createAd(activity, AdConfig(AdType.Draw, params))
    } catch (e: Exception) {
        e.printStackTrace(); null
    }

    /**
     * 自定义广告
     */
    fun getCustomAd(activity: FragmentActivity, params: AdParams? = null): AdViewHost? = try {
        // Same pattern as the other getters: a missing Custom factory is logged and returned as
        // null rather than thrown.
        AdFactoryRegistry.createAd(activity, AdConfig(AdType.Custom, params))
    } catch (e: Exception) {
        e.printStackTrace(); null
    }

}
