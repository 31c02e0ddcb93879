/*
 * Supplies ScaleReducer objects through one lazily created shared factory. getInstance returns
 * that single factory, while get and newInstance build a new ScaleReducer on every call.
 */
package app.di.singleton2;

import dagger.internal.Factory;

/**
 * Creates {@link ScaleReducer}.
 * */
public final class HelperFactory implements Factory<ScaleReducer> {
  public static HelperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ScaleReducer newInstance() {
    return new ScaleReducer();
  }

  @Override
  public ScaleReducer get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder once, on first access from getInstance.
   */
  private static final class InstanceHolder {
    private static final HelperFactory INSTANCE = new HelperFactory();
  }
}
