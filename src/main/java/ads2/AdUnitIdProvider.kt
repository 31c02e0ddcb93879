package ads2

/**
 * The ad unit ids for the banner, interstitial and native ads.
 */
interface AdUnitIdProvider {
    fun getBannerAdUnitId(): String

    fun getInterstitialAdUnitId(): String

    fun getNativeAdUnitId(): String
}
