/*
 * Factory for a LocaleProvider built from two locale sources. get() resolves a UserLocaleProvider
 * and then a DefaultLocaleProvider, and passes both with the stored AppModule to provideMapper.
 * That method delegates to AppModule.provideMapLayers and throws if it returns null.
 */
package app.di5;

import app.locale.UserLocaleProvider;
import locale.DefaultLocaleProvider;
import locale.LocaleProvider;

public final class MapperProvider implements dagger.internal.Factory<LocaleProvider> {
  private final AppModule module;

  private final javax.inject.Provider<UserLocaleProvider> userLocaleProviderProvider;

  private final javax.inject.Provider<DefaultLocaleProvider> defaultLocaleProviderProvider;

  public MapperProvider(
      AppModule module,
      javax.inject.Provider<UserLocaleProvider> userLocaleProviderProvider,
      javax.inject.Provider<DefaultLocaleProvider> defaultLocaleProviderProvider) {
    this.module = module;
    this.userLocaleProviderProvider = userLocaleProviderProvider;
    this.defaultLocaleProviderProvider = defaultLocaleProviderProvider;
  }

  @Override
  public LocaleProvider get() {
    // Both providers are queried on every call and nothing is cached, so the returned
    // LocaleProvider is only as fresh as the module makes it.
    return provideMapper(module, userLocaleProviderProvider.get(), defaultLocaleProviderProvider.get());
  }

  public static MapperProvider create(
      AppModule module,
      javax.inject.Provider<UserLocaleProvider> userLocaleProviderProvider,
      javax.inject.Provider<DefaultLocaleProvider> defaultLocaleProviderProvider) {
    return new MapperProvider(module, userLocaleProviderProvider, defaultLocaleProviderProvider);
  }

  /**
   * The argument order matches provideMapLayers, with the user source first and the default source
   * second.
   */
  public static LocaleProvider provideMapper(
      AppModule instance,
      UserLocaleProvider userLocaleProvider,
      DefaultLocaleProvider defaultLocaleProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMapLayers(userLocaleProvider, defaultLocaleProvider));
  }
}
