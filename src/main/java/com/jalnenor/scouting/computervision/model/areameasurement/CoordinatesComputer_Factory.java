/*
 * Dagger factory for CoordinatesComputer, which needs no dependencies, so one shared factory
 * instance serves every caller while get still builds a new computer each time.
 */
package com.jalnenor.scouting.computervision.model.areameasurement;

import dagger.internal.Factory;

public final class CoordinatesComputer_Factory implements Factory<CoordinatesComputer> {
  @Override
  public CoordinatesComputer get() {
    return newInstance();
  }

  public static CoordinatesComputer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoordinatesComputer newInstance() {
    return new CoordinatesComputer();
  }

  private static final class InstanceHolder {
    private static final CoordinatesComputer_Factory INSTANCE = new CoordinatesComputer_Factory();
  }
}
