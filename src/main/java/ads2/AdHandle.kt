package ads2

import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * One native ad shown in a container by [AdController.showAd]. dismiss removes it from the
 * container and frees the ad; an ad that arrives after dismiss is freed at once.
 */
class AdHandle(
    private val container: ViewGroup,
    private val adView: NativeAdView
) {
    private var nativeAd: NativeAd? = null

    var isDismissed = false
        private set

    fun onAdLoaded(ad: NativeAd) {
        if (isDismissed) {
            ad.destroy()
        } else {
            nativeAd = ad
            adView.setNativeAd(ad)
        }
    }

    fun dismiss() {
        isDismissed = true
        container.removeView(adView)
        adView.destroy()
        nativeAd?.destroy()
        nativeAd = null
    }
}
