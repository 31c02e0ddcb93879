/*
 * Holds one NativeAdView in a public final field that is set at construction.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdContainer {

    public final NativeAdView nativeAdView;

    public NativeAdContainer(NativeAdView nativeAdView){
        this.nativeAdView = nativeAdView;
    }

}
