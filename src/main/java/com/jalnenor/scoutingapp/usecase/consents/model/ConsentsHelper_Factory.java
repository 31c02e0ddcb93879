/*
 * Supplies ConsentsHelper objects, which take no constructor arguments. create returns a single
 * factory kept in a holder class that loads lazily, while get and newInstance build a new helper
 * on each call.
 */
package com.jalnenor.scoutingapp.usecase.consents.model;

import dagger.internal.Factory;

public final class ConsentsHelper_Factory implements Factory<ConsentsHelper> {
  @Override
  public ConsentsHelper get() {
    return newInstance();
  }

  public static ConsentsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentsHelper newInstance() {
    return new ConsentsHelper();
  }

  private static final class InstanceHolder {
    private static final ConsentsHelper_Factory INSTANCE = new ConsentsHelper_Factory();
  }
}
