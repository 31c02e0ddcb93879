package locale;

/**
 * Each get() asks provider for an AndroidLocaleProvider and wraps it in a new
 * LocalizedDateFormatter. Nothing is cached.
 */
public final class WrapperFactory implements dagger.internal.Factory<LocalizedDateFormatter> {
  private final javax.inject.Provider<AndroidLocaleProvider> provider;

  public WrapperFactory(javax.inject.Provider<AndroidLocaleProvider> provider) {
    this.provider = provider;
  }

  public static WrapperFactory create(javax.inject.Provider<AndroidLocaleProvider> provider) {
    return new WrapperFactory(provider);
  }

  public static LocalizedDateFormatter newInstance(AndroidLocaleProvider localeProvider) {
    return new LocalizedDateFormatter(localeProvider);
  }

  @Override
  public LocalizedDateFormatter get() {
    return newInstance(provider.get());
  }
}
