package com.jalnenor.scoutingapp.extensions;

import dagger.internal.Factory;
public final class SingletonProviderFactory implements Factory<EppoCodeClusterScreen> {
  public static SingletonProviderFactory getInstance() {
    return SingletonProviderFactory.SingletonHolder.instance;
  }

  public static EppoCodeClusterScreen createInstance() {
    return new EppoCodeClusterScreen();
  }

  /**
   * getInstance() shares this factory, but each call here builds a new EppoCodeClusterScreen.
   */
  @Override
  public EppoCodeClusterScreen get() {
    return createInstance();
  }

  /**
   * Lazy and thread-safe through JVM class loading.
   */
  private static final class SingletonHolder {
    private static final SingletonProviderFactory instance = new SingletonProviderFactory();
  }
}
