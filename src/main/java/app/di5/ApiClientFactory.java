/*
 * Supplies an AdUnitIdProvider by passing AdBannerStrings to AppModule.provideAppSettings. get()
 * fetches the strings from their provider on each call, and the static provideApiClient can be
 * called directly with a value instead of a provider.
 */
package app.di5;

import ads2.AdUnitIdProvider;
import app.ads.AdBannerStrings;

public final class ApiClientFactory implements dagger.internal.Factory<AdUnitIdProvider> {
  private final AppModule module;

  private final javax.inject.Provider<AdBannerStrings> adBannerStringsProvider;

  public ApiClientFactory(AppModule module,
      javax.inject.Provider<AdBannerStrings> adBannerStringsProvider) {
    this.module = module;
    this.adBannerStringsProvider = adBannerStringsProvider;
  }

  public static ApiClientFactory create(AppModule module,
      javax.inject.Provider<AdBannerStrings> adBannerStringsProvider) {
    return new ApiClientFactory(module, adBannerStringsProvider);
  }

  public static AdUnitIdProvider provideApiClient(AppModule instance,
      AdBannerStrings adBannerStrings) {
    // checkNotNullFromProvides throws a NullPointerException if provideAppSettings returns null,
    // so a null never reaches an injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppSettings(adBannerStrings));
  }

  @Override
  public AdUnitIdProvider get() {
    return provideApiClient(module, adBannerStringsProvider.get());
  }
}
