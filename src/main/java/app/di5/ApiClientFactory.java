package app.di5;

import ads2.AdUnitIdProvider;
import app.ads.AdBannerStrings;

public final class ApiClientFactory implements dagger.internal.Factory<AdUnitIdProvider> {
  private final AppModule module;

  private final javax.inject.Provider<AdBannerStrings> tokenProvider;

  public ApiClientFactory(AppModule module,
      javax.inject.Provider<AdBannerStrings> tokenProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
  }

  public static ApiClientFactory create(AppModule module,
      javax.inject.Provider<AdBannerStrings> tokenProvider) {
    return new ApiClientFactory(module, tokenProvider);
  }

  public static AdUnitIdProvider provideApiClient(AppModule instance,
      AdBannerStrings tokenProvider) {
    // Returns whatever AppModule.provideAppSettings builds from the banner strings. The module is
    // fixed at construction; only the strings are fetched per call.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppSettings(tokenProvider));
  }

  @Override
  public AdUnitIdProvider get() {
    return provideApiClient(module, tokenProvider.get());
  }
}
