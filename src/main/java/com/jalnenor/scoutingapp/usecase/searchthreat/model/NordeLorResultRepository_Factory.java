/*
 * Builds NordeLorResultRepository objects from a NordeLorApi client; create() and the constructor
 * only store the provider, and get() resolves it and delegates to newInstance().
 */
package com.jalnenor.scoutingapp.usecase.searchthreat.model;

import app.factory.holder.NordeLorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a NordeLorApi source. Each get() builds a new NordeLorResultRepository around
 * whatever client the source returns then.
 */
public final class NordeLorResultRepository_Factory implements Factory<NordeLorResultRepository> {
  private final Provider<NordeLorApi> nordeLorClientProvider;

  public NordeLorResultRepository_Factory(
      Provider<NordeLorApi> nordeLorClientProvider) {
    this.nordeLorClientProvider = nordeLorClientProvider;
  }

  @Override
  public NordeLorResultRepository get() {
    return newInstance(nordeLorClientProvider.get());
  }

  public static NordeLorResultRepository_Factory create(
      Provider<NordeLorApi> nordeLorClientProvider) {
    return new NordeLorResultRepository_Factory(nordeLorClientProvider);
  }

  /**
   * Static entry for code that already holds a client; get() also routes through it, so
   * construction happens in one place.
   */
  public static NordeLorResultRepository newInstance(NordeLorApi nordeLorClient) {
    return new NordeLorResultRepository(nordeLorClient);
  }
}
