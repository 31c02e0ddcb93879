/*
 * Supplies ComputerVisionPropertiesHolder objects through Dagger's Factory interface. Every get()
 * constructs a separate holder, so two calls never return the same object. create() always returns
 * the one shared factory.
 */
package com.jalnenor.scouting.computervision.view.properties;

import dagger.internal.Factory;

public final class ComputerVisionPropertiesHolder_Factory implements Factory<ComputerVisionPropertiesHolder> {
  @Override
  public ComputerVisionPropertiesHolder get() {
    return newInstance();
  }

  public static ComputerVisionPropertiesHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComputerVisionPropertiesHolder newInstance() {
    return new ComputerVisionPropertiesHolder();
  }

  private static final class InstanceHolder {
    private static final ComputerVisionPropertiesHolder_Factory INSTANCE = new ComputerVisionPropertiesHolder_Factory();
  }
}
