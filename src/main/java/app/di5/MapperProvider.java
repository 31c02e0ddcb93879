package app.di5;

import app.locale.UserLocaleProvider;
import locale.DefaultLocaleProvider;
import locale.LocaleProvider;

/**
 * Supplies the LocaleProvider from AppModule.provideMapLayers, which combines a UserLocaleProvider
 * and a DefaultLocaleProvider.
 */
public final class MapperProvider implements dagger.internal.Factory<LocaleProvider> {
  private final AppModule module;

  private final javax.inject.Provider<UserLocaleProvider> provider;

  private final javax.inject.Provider<DefaultLocaleProvider> mapperSourceProvider;

  public MapperProvider(
      AppModule module,
      javax.inject.Provider<UserLocaleProvider> provider,
      javax.inject.Provider<DefaultLocaleProvider> mapperSourceProvider) {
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
      javax.inject.Provider<UserLocaleProvider> provider,
      javax.inject.Provider<DefaultLocaleProvider> mapperSourceProvider) {
    return new MapperProvider(module, provider, mapperSourceProvider);
  }

  public static LocaleProvider provideMapper(
      AppModule instance,
      UserLocaleProvider provider,
      DefaultLocaleProvider mapperSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMapLayers(provider, mapperSource));
  }
}
