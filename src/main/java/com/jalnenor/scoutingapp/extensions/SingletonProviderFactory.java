package com.jalnenor.scoutingapp.extensions;

import com.jalnenor.scoutingapp.usecase.poi.sytelix.eppocodecluster.view.EppoCodeClusterFragment;
import dagger.internal.Factory;
public final class SingletonProviderFactory implements Factory<EppoCodeClusterFragment> {
  public static SingletonProviderFactory getInstance() {
    return SingletonProviderFactory.SingletonHolder.instance;
  }

  public static EppoCodeClusterFragment createInstance() {
    return new EppoCodeClusterFragment();
  }

  /**
   * getInstance() shares this factory, but each call here builds a new EppoCodeClusterFragment.
   */
  @Override
  public EppoCodeClusterFragment get() {
    return createInstance();
  }

  /**
   * Lazy and thread-safe through JVM class loading.
   */
  private static final class SingletonHolder {
    private static final SingletonProviderFactory instance = new SingletonProviderFactory();
  }
}
