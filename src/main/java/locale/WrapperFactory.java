package locale;

/**
 * Each get() asks provider for an AndroidLocaleProvider and wraps it in a new
 * LocalizedDateFormatter. Nothing is cached.
 */
public final class WrapperFactory implements nu.e_2<LocalizedDateFormatter> {
  private final yv.a_2<AndroidLocaleProvider> provider;

  public WrapperFactory(yv.a_2<AndroidLocaleProvider> provider) {
    this.provider = provider;
  }

  public static WrapperFactory create(yv.a_2<AndroidLocaleProvider> provider) {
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
