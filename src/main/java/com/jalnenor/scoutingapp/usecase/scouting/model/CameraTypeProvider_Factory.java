/*
 * Supplies CameraTypeProvider objects, which take no dependencies: create() hands back a single
 * lazily built factory from InstanceHolder, and each get() constructs a new provider through
 * newInstance().
 */
package com.jalnenor.scoutingapp.usecase.scouting.model;

import dagger.internal.Factory;

public final class CameraTypeProvider_Factory implements Factory<CameraTypeProvider> {
  @Override
  public CameraTypeProvider get() {
    return newInstance();
  }

  public static CameraTypeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraTypeProvider newInstance() {
    return new CameraTypeProvider();
  }

  private static final class InstanceHolder {
    private static final CameraTypeProvider_Factory INSTANCE = new CameraTypeProvider_Factory();
  }
}
