/*
 * Hands out LoadingCounter objects through one shared factory. create always returns that same
 * factory, while get and newInstance build a fresh counter on every call.
 */
package app.di.factories3;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<LoadingCounter> {
  public static SingletonFactory create() {
    return SingletonFactory.SingletonHolder.INSTANCE;
  }

  public static LoadingCounter newInstance() {
    return new LoadingCounter();
  }

  @Override
  public LoadingCounter get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder class on the first create call, so INSTANCE is built exactly
   * once and thread-safely.
   */
  private static final class SingletonHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
