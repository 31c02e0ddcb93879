/*
 * Supplies new AndroidLocaleProvider objects. The factory itself is one shared instance, created
 * by the holder class on the first getInstance(), while each get() builds a fresh provider.
 */
package locale;

public final class AndroidLocaleProvider_Factory implements dagger.internal.Factory<AndroidLocaleProvider> {
  private static final class SingletonHolder {
    private static final AndroidLocaleProvider_Factory instance = new AndroidLocaleProvider_Factory();
  }

  public static AndroidLocaleProvider_Factory getInstance() {
    return SingletonHolder.instance;
  }

  public static AndroidLocaleProvider newInstance() {
    return new AndroidLocaleProvider();
  }

  @Override
  public AndroidLocaleProvider get() {
    return newInstance();
  }
}
