/*
 * Supplies AreaMeasurementShapeWithPointsToShapeConverter objects, which need no dependencies.
 * create returns one factory shared through a nested holder class, built when create first runs,
 * while get and newInstance construct a new converter on each call.
 */
package com.jalnenor.scoutingapp.models.converter;

import dagger.internal.Factory;
public final class AreaMeasurementShapeWithPointsToShapeConverter_Factory implements Factory<AreaMeasurementShapeWithPointsToShapeConverter> {
  @Override
  public AreaMeasurementShapeWithPointsToShapeConverter get() {
    return newInstance();
  }

  public static AreaMeasurementShapeWithPointsToShapeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AreaMeasurementShapeWithPointsToShapeConverter newInstance() {
    return new AreaMeasurementShapeWithPointsToShapeConverter();
  }

  private static final class InstanceHolder {
    private static final AreaMeasurementShapeWithPointsToShapeConverter_Factory INSTANCE = new AreaMeasurementShapeWithPointsToShapeConverter_Factory();
  }
}
