/*
 * Holds a fixed set of native-ad layout settings that can only be made through the nested Builder.
 * A caller creates a Builder, calls any of its setters in any order, and calls build(). The
 * private constructor then copies each builder field into a final field of its own. Options that
 * are already built do not change when the same builder is set again later, because each value is
 * read only once.
 */
package ads;

import com.google.android.gms.ads.VideoOptions;

public final class AdLayoutOptions {
  private final boolean returnUrlsForImages;
  private final int adChoicesPlacement;
  private final boolean startMuted;
  private final int mediaAspectRatio;
  private final VideoOptions videoOptions;
  private final boolean customControls;

  /**
   * Private, so build() is the only way to get an instance; it reads all six values from the
   * builder passed in.
   */
  private AdLayoutOptions(AdLayoutOptions.Builder builder) {
    this.returnUrlsForImages = AdLayoutOptions.Builder.isReturnUrlsForImages(builder);
    this.adChoicesPlacement = AdLayoutOptions.Builder.getAdChoicesPlacement(builder);
    this.startMuted = AdLayoutOptions.Builder.isStartMuted(builder);
    this.mediaAspectRatio = AdLayoutOptions.Builder.getMediaAspectRatio(builder);
    this.videoOptions = AdLayoutOptions.Builder.getVideoOptions(builder);
    this.customControls = AdLayoutOptions.Builder.isCustomControls(builder);
  }

  public int getMediaAspectRatio() {
    return this.mediaAspectRatio;
  }

  public int getAdChoicesPlacement() {
    return this.adChoicesPlacement;
  }

  public VideoOptions getVideoOptions() {
    return this.videoOptions;
  }

  public boolean isStartMuted() {
    return this.startMuted;
  }

  public boolean isReturnUrlsForImages() {
    return this.returnUrlsForImages;
  }

  public final boolean isCustomControls() {
    return this.customControls;
  }

  /**
   * Starts with defaults: no image URLs, AdChoices placement 0, not muted, aspect ratio 1, no
   * video options and no custom controls.
   */
  public static final class Builder {
    private boolean returnUrlsForImages = false;
    private int adChoicesPlacement = 0;
    private boolean startMuted = false;
    private int mediaAspectRatio = 1;
    /**
     * Stays null unless setVideoOptions is called, so getVideoOptions on the built options can
     * return null.
     */
    private VideoOptions videoOptions;
    private boolean customControls = false;

    public Builder() {
    }

    static int getMediaAspectRatio(AdLayoutOptions.Builder b) {
      return b.mediaAspectRatio;
    }

    static int getAdChoicesPlacement(AdLayoutOptions.Builder b) {
      return b.adChoicesPlacement;
    }

    static VideoOptions getVideoOptions(AdLayoutOptions.Builder b) {
      return b.videoOptions;
    }

    static boolean isStartMuted(AdLayoutOptions.Builder b) {
      return b.startMuted;
    }

    static boolean isReturnUrlsForImages(AdLayoutOptions.Builder b) {
      return b.returnUrlsForImages;
    }

    static boolean isCustomControls(AdLayoutOptions.Builder b) {
      return b.customControls;
    }

    /**
     * Each call returns a new instance from the builder's current values, so one builder can
     * produce several option sets.
     */
    public AdLayoutOptions build() {
      return new AdLayoutOptions(this);
    }

    /**
     * Every setter stores its value without checking it and returns this, so calls can be chained.
     */
    public AdLayoutOptions.Builder setMediaAspectRatio(int mediaAspectRatio) {
      this.mediaAspectRatio = mediaAspectRatio;
      return this;
    }

    public AdLayoutOptions.Builder setAdChoicesPlacement(int adChoicesPlacement) {
      this.adChoicesPlacement = adChoicesPlacement;
      return this;
    }

    public AdLayoutOptions.Builder setCustomControls(boolean customControls) {
      this.customControls = customControls;
      return this;
    }

    public AdLayoutOptions.Builder setStartMuted(boolean startMuted) {
      this.startMuted = startMuted;
      return this;
    }

    public AdLayoutOptions.Builder setReturnUrlsForImages(boolean returnUrlsForImages) {
      this.returnUrlsForImages = returnUrlsForImages;
      return this;
    }

    public AdLayoutOptions.Builder setVideoOptions(
            VideoOptions videoOptions) {
      this.videoOptions = videoOptions;
      return this;
    }
  }
}
