/*
 * Builds LocalizedDateFormatter objects around an AndroidLocaleProvider.
 */
package locale;

/**
 * Each get() asks systemLocaleProviderProvider for an AndroidLocaleProvider and wraps it in a new
 * LocalizedDateFormatter. Nothing is cached.
 */
public final class LocalizedDateFormatter_Factory implements dagger.internal.Factory<LocalizedDateFormatter> {
  /**
   * This is typed to the concrete AndroidLocaleProvider rather than DefaultLocaleProvider or
   * UkLocaleProvider, so only that binding can feed the formatter.
   */
  private final javax.inject.Provider<AndroidLocaleProvider> systemLocaleProviderProvider;

  public LocalizedDateFormatter_Factory(javax.inject.Provider<AndroidLocaleProvider> systemLocaleProviderProvider) {
    this.systemLocaleProviderProvider = systemLocaleProviderProvider;
  }

  public static LocalizedDateFormatter_Factory create(javax.inject.Provider<AndroidLocaleProvider> systemLocaleProviderProvider) {
    return new LocalizedDateFormatter_Factory(systemLocaleProviderProvider);
  }

  /**
   * Works with a provider already in hand. It adds no checks, so a null argument reaches the
   * LocalizedDateFormatter constructor unchanged.
   */
  public static LocalizedDateFormatter newInstance(AndroidLocaleProvider systemLocaleProvider) {
    return new LocalizedDateFormatter(systemLocaleProvider);
  }

  @Override
  public LocalizedDateFormatter get() {
    return newInstance(systemLocaleProviderProvider.get());
  }
}
