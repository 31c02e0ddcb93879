package app.di.factories3;

import nu.e_2;

/**
 * create() shares one factory instance; get() still returns a new LoadingCounter every call.
 */
public final class SingletonFactory implements e_2<LoadingCounter> {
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

  private static final class SingletonHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
