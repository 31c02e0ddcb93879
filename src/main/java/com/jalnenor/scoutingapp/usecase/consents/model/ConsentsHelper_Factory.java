package com.jalnenor.scoutingapp.usecase.consents.model;

import nu.e_2;

/**
 * create() always returns one shared factory; get() makes a new ConsentsHelper every call.
 */
public final class ConsentsHelper_Factory implements e_2<ConsentsHelper> {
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
