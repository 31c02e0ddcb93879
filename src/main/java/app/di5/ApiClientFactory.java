package app.di5;

import ads2.AdUnitIdProvider;
import app.ads.AdBannerStrings;

public final class ApiClientFactory implements nu.e_2<AdUnitIdProvider> {
  private final AppModule module;

  private final yv.a_2<AdBannerStrings> tokenProvider;

  public ApiClientFactory(AppModule module,
      yv.a_2<AdBannerStrings> tokenProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
  }

  public static ApiClientFactory create(AppModule module,
      yv.a_2<AdBannerStrings> tokenProvider) {
    return new ApiClientFactory(module, tokenProvider);
  }

  public static AdUnitIdProvider provideApiClient(AppModule instance,
      AdBannerStrings tokenProvider) {
    // Returns whatever AppModule.provideAppSettings builds from the banner strings. The module is
    // fixed at construction; only the strings are fetched per call.
    return nu.j_2.e(instance.provideAppSettings(tokenProvider));
  }

  @Override
  public AdUnitIdProvider get() {
    return provideApiClient(module, tokenProvider.get());
  }
}
