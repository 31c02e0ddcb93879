package app.di5;

import app.locale.UserLocaleProvider;
import locale.DefaultLocaleProvider;
import locale.LocaleProvider;

/**
 * Supplies the LocaleProvider from AppModule.provideMapLayers, which combines a UserLocaleProvider
 * and a DefaultLocaleProvider.
 */
public final class MapperProvider implements nu.e_2<LocaleProvider> {
  private final AppModule module;

  private final yv.a_2<UserLocaleProvider> provider;

  private final yv.a_2<DefaultLocaleProvider> mapperSourceProvider;

  public MapperProvider(
      AppModule module,
      yv.a_2<UserLocaleProvider> provider,
      yv.a_2<DefaultLocaleProvider> mapperSourceProvider) {
    this.module = module;
    this.provider = provider;
    this.mapperSourceProvider = mapperSourceProvider;
  }

  @Override
  public LocaleProvider get() {
    // Order matters: the user source goes first and the default source second, matching both
    // provideMapper and provideMapLayers.
    return provideMapper(module, provider.get(), mapperSourceProvider.get());
  }

  public static MapperProvider create(
      AppModule module,
      yv.a_2<UserLocaleProvider> provider,
      yv.a_2<DefaultLocaleProvider> mapperSourceProvider) {
    return new MapperProvider(module, provider, mapperSourceProvider);
  }

  public static LocaleProvider provideMapper(
      AppModule instance,
      UserLocaleProvider provider,
      DefaultLocaleProvider mapperSource) {
    return nu.j_2.e(instance.provideMapLayers(provider, mapperSource));
  }
}
