/*
 * Supplies ShapeDtoToShapeConverter objects through Dagger's Factory. The factory itself is one
 * shared instance, built lazily and returned by create, while get and newInstance each return a
 * new converter from the no-argument constructor.
 */
package com.jalnenor.scoutingapp.models.converter;

import dagger.internal.Factory;
public final class ShapeDtoToShapeConverter_Factory implements Factory<ShapeDtoToShapeConverter> {
  @Override
  public ShapeDtoToShapeConverter get() {
    return newInstance();
  }

  public static ShapeDtoToShapeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShapeDtoToShapeConverter newInstance() {
    return new ShapeDtoToShapeConverter();
  }

  private static final class InstanceHolder {
    private static final ShapeDtoToShapeConverter_Factory INSTANCE = new ShapeDtoToShapeConverter_Factory();
  }
}
