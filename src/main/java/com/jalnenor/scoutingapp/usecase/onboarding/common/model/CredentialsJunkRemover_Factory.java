/*
 * Supplies CredentialsJunkRemover objects through Dagger's Factory interface. create hands out one
 * shared factory from a holder class that initialises on first use, while get and newInstance
 * construct a new remover every time.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.common.model;

import dagger.internal.Factory;

public final class CredentialsJunkRemover_Factory implements Factory<CredentialsJunkRemover> {
  @Override
  public CredentialsJunkRemover get() {
    return newInstance();
  }

  public static CredentialsJunkRemover_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CredentialsJunkRemover newInstance() {
    return new CredentialsJunkRemover();
  }

  private static final class InstanceHolder {
    private static final CredentialsJunkRemover_Factory INSTANCE = new CredentialsJunkRemover_Factory();
  }
}
