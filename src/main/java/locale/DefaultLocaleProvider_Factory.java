/*
 * Hands out a new DefaultLocaleProvider on every get(). The single factory instance comes from the
 * nested holder, which the JVM initializes lazily on the first getInstance() call.
 */
package locale;

public final class DefaultLocaleProvider_Factory implements dagger.internal.Factory<DefaultLocaleProvider> {
  private static final class SingletonHolder {
    private static final DefaultLocaleProvider_Factory instance = new DefaultLocaleProvider_Factory();
  }

  public static DefaultLocaleProvider_Factory getInstance() {
    return SingletonHolder.instance;
  }

  public static DefaultLocaleProvider newInstance() {
    return new DefaultLocaleProvider();
  }

  @Override
  public DefaultLocaleProvider get() {
    return newInstance();
  }
}
