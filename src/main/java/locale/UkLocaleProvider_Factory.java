/*
 * Supplies a new UkLocaleProvider on every get(); getInstance returns the one shared factory,
 * which the holder class builds on first use.
 */
package locale;

public final class UkLocaleProvider_Factory implements dagger.internal.Factory<UkLocaleProvider> {
  private static final class SingletonHolder {
    private static final UkLocaleProvider_Factory instance = new UkLocaleProvider_Factory();
  }

  public static UkLocaleProvider_Factory getInstance() {
    return SingletonHolder.instance;
  }

  public static UkLocaleProvider newInstance() {
    return new UkLocaleProvider();
  }

  @Override
  public UkLocaleProvider get() {
    return newInstance();
  }
}
