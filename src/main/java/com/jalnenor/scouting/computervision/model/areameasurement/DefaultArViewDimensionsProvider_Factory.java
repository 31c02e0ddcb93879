/*
 * Dagger factory for DefaultArViewDimensionsProvider, which takes no dependencies; create hands
 * out one lazily made shared factory, while get builds a new provider object each time.
 */
package com.jalnenor.scouting.computervision.model.areameasurement;

import dagger.internal.Factory;

public final class DefaultArViewDimensionsProvider_Factory implements Factory<DefaultArViewDimensionsProvider> {
  @Override
  public DefaultArViewDimensionsProvider get() {
    return newInstance();
  }

  public static DefaultArViewDimensionsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultArViewDimensionsProvider newInstance() {
    return new DefaultArViewDimensionsProvider();
  }

  private static final class InstanceHolder {
    private static final DefaultArViewDimensionsProvider_Factory INSTANCE = new DefaultArViewDimensionsProvider_Factory();
  }
}
