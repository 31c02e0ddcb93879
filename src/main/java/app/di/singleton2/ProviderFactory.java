/*
 * Supplies ResetReducer objects. getInstance always returns the same ProviderFactory, but get and
 * newInstance build a new ResetReducer on each call.
 */
package app.di.singleton2;

import dagger.internal.Factory;

/**
 * Creates {@link ResetReducer}.
 * */
public final class ProviderFactory implements Factory<ResetReducer> {
  public static ProviderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetReducer newInstance() {
    return new ResetReducer();
  }

  @Override
  public ResetReducer get() {
    return newInstance();
  }

  /**
   * Loaded only when getInstance first touches it, so the single instance is created lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final ProviderFactory INSTANCE = new ProviderFactory();
  }
}
