/*
 * Supplies the banner, interstitial and native ad unit IDs, reading each one from its own string
 * resource through the injected resource provider on every call, so the IDs come from resources
 * rather than code.
 */
package app.ads

import ads2.AdUnitIdProvider
import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R

class AdBannerStrings(private val resourceProvider: ResourceProvider) : AdUnitIdProvider {
    override fun getBannerAdUnitId(): String {
        return resourceProvider.getString(
            R.string.notification_list_ad_banner
        )
    }
    override fun getInterstitialAdUnitId(): String {
        return resourceProvider.getString(
            R.string.results_list_ad_banner
        )
    }

    override fun getNativeAdUnitId(): String {
        return resourceProvider.getString(
            R.string.results_details_ad_native
        )
    }
}
