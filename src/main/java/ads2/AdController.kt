package ads2

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import java.lang.ref.WeakReference

/**
 * Requests and holds the app's ads: the native ad of a POI screen ([showAd]), the inline banner of
 * the results list ([loadInlineAd]) and the banner unit id for banners built elsewhere ([label]).
 * Banners are paused while the attached activity is stopped; [clear] frees every ad.
 */
class AdController(
    private val adUnitIdProvider: AdUnitIdProvider
) {
    private var activity = WeakReference<Activity>(null)
    private var clickHandler: (() -> Unit)? = null
    private val banners = mutableListOf<AdView>()
    private val nativeAds = mutableListOf<AdHandle>()

    /**
     * The banner ad unit id.
     */
    val label: String
        get() = adUnitIdProvider.getBannerAdUnitId()

    fun attachActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun onStart() {
        banners.forEach { it.resume() }
    }

    fun onStop() {
        banners.forEach { it.pause() }
    }

    /**
     * Called when the user taps a native ad.
     */
    fun setClickHandler(handler: () -> Unit) {
        clickHandler = handler
    }

    /**
     * Puts a native ad view for [poiId] into [container] and requests its ad. Returns null when no
     * activity is attached, so nothing is shown.
     */
    fun showAd(poiId: String, inflater: LayoutInflater, container: FrameLayout): AdHandle? {
        activity.get() ?: return null
        val adView = NativeAdView(inflater.context).apply { tag = poiId }
        container.addView(adView)
        val handle = AdHandle(container, adView)
        nativeAds += handle
        AdLoader.Builder(inflater.context, adUnitIdProvider.getNativeAdUnitId())
            .forNativeAd { handle.onAdLoaded(it) }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    clickHandler?.invoke()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    handle.dismiss()
                    nativeAds -= handle
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
        return handle
    }

    /**
     * Loads a banner as wide as the window into [container]. [onLoaded] gets the banner size,
     * [onFailed] is called when no ad comes. Returns false when no activity is attached.
     */
    fun loadInlineAd(
        container: ViewGroup,
        context: Context,
        density: Float,
        windowWidth: Int,
        onClick: () -> Unit,
        onLoaded: (AdSize) -> Unit,
        onFailed: () -> Unit
    ): Boolean {
        activity.get() ?: return false
        attachContainer(container)
        val adSize = AdSize((windowWidth / density).toInt(), AdSize.BANNER.height)
        val banner = AdView(context).apply {
            setAdSize(adSize)
            adUnitId = label
            adListener = object : AdListener() {
                override fun onAdClicked() = onClick()
                override fun onAdLoaded() = onLoaded(adSize)
                override fun onAdFailedToLoad(error: LoadAdError) = onFailed()
            }
        }
        banners += banner
        container.addView(banner)
        banner.loadAd(AdRequest.Builder().build())
        return true
    }

    /**
     * Removes and frees the banners shown in [container], leaving it empty for the next ad.
     */
    fun attachContainer(container: ViewGroup) {
        banners.filter { it.parent == container }.forEach { banner ->
            container.removeView(banner)
            banner.destroy()
            banners -= banner
        }
    }

    /**
     * Frees every ad and forgets the activity.
     */
    fun clear() {
        banners.forEach { it.destroy() }
        banners.clear()
        nativeAds.forEach { it.dismiss() }
        nativeAds.clear()
        activity.clear()
    }
}
