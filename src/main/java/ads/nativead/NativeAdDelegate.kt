/*
 * Adds nothing to NativeAd, so implementers get the same defaults and must still provide destroy
 * and getMediaView.
 */
package ads.nativead

interface NativeAdDelegate : NativeAd
