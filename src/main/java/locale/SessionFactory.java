package locale;

public final class SessionFactory implements dagger.internal.Factory<AndroidLocaleProvider> {
  /**
   * The holder class is initialized on the first getInstance() call, and only once, even with
   * concurrent callers.
   */
  private static final class SingletonHolder {
    private static final SessionFactory instance = new SessionFactory();
  }

  public static SessionFactory getInstance() {
    return SingletonHolder.instance;
  }

  /**
   * Every call builds a new AndroidLocaleProvider.
   */
  public static AndroidLocaleProvider newInstance() {
    return new AndroidLocaleProvider();
  }

  @Override
  public AndroidLocaleProvider get() {
    return newInstance();
  }
}
