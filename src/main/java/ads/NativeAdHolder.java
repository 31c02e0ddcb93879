/*
 * Wraps one NativeAdView in a public final field that cannot be reassigned.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdHolder {
  public final NativeAdView nativeAdView;

  public NativeAdHolder(NativeAdView nativeAdView) {
    this.nativeAdView = nativeAdView;
  }
}
