/*
 * Supplies EppoCodeClusterFragment objects to Dagger through its Factory interface, using the
 * fragment's no-argument constructor.
 */
package com.jalnenor.scoutingapp.extensions;

import com.jalnenor.scoutingapp.usecase.poi.sytelix.eppocodecluster.view.EppoCodeClusterFragment;
import dagger.internal.Factory;
public final class EppoCodeClusterFragment_Factory implements Factory<EppoCodeClusterFragment> {
  public static EppoCodeClusterFragment_Factory getInstance() {
    return EppoCodeClusterFragment_Factory.SingletonHolder.instance;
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
   * The JVM initialises this holder only when getInstance first reads it, so the shared factory is
   * built lazily and exactly once without explicit locking.
   */
  private static final class SingletonHolder {
    private static final EppoCodeClusterFragment_Factory instance = new EppoCodeClusterFragment_Factory();
  }
}
