/*
 * Assembles a RadarPoiRepository from a RadarApi and a PointOfInterestConverter through
 * AppModule.provideCredentialsRepository. get() resolves both providers, then provideInstance
 * calls the module and rejects a null result.
 */
package app.di5;

import app.factory.holder.RadarApi;
import converter.PointOfInterestConverter;
import app.radar.repository.RadarPoiRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncDispatcherFactory implements Factory<RadarPoiRepository> {
  private final AppModule module;

  /**
   * Resolved first in get(), before the converter, which matches the parameter order of the module
   * method.
   */
  private final Provider<RadarApi> poiApiProvider;

  private final Provider<PointOfInterestConverter> converterProvider;

  public SyncDispatcherFactory(AppModule module, Provider<RadarApi> poiApiProvider,
      Provider<PointOfInterestConverter> converterProvider) {
    this.module = module;
    this.poiApiProvider = poiApiProvider;
    this.converterProvider = converterProvider;
  }

  public static SyncDispatcherFactory create(AppModule module, Provider<RadarApi> poiApiProvider,
      Provider<PointOfInterestConverter> converterProvider) {
    return new SyncDispatcherFactory(module, poiApiProvider, converterProvider);
  }

  public static RadarPoiRepository provideInstance(AppModule module, RadarApi poiApi,
      PointOfInterestConverter converter) {
    // The argument order follows provideCredentialsRepository; the two parameters have distinct
    // types, so a swap would not compile. A null repository throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCredentialsRepository(poiApi, converter));
  }

  @Override
  public RadarPoiRepository get() {
    return provideInstance(module, poiApiProvider.get(), converterProvider.get());
  }
}
