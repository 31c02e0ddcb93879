// Stand-in for Google Mobile Ads, which is not served (play-services-ads 25.5.0 lacks its API jar):
// the view that shows a native ad: the app binds no asset views of its own, so it shows the ad's
// headline and body with a plain image (PlainAd).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.PlainAd;

public final class NativeAdView extends FrameLayout {

    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        removeAllViews();
        PlainAd.show(this, nativeAd.getHeadline(), nativeAd.getBody());
    }

    public void destroy() {
        nativeAd = null;
    }
}
