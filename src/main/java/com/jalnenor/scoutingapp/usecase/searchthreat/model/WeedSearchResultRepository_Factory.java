/*
 * Supplies WeedSearchResultRepository objects around a SearchApi client. The factory stores one
 * provider, and each get() asks it for a client and passes that to newInstance(), which constructs
 * a new repository, so this class never reuses a repository.
 */
package com.jalnenor.scoutingapp.usecase.searchthreat.model;

import app.factory.holder.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeedSearchResultRepository_Factory implements Factory<WeedSearchResultRepository> {
  private final Provider<SearchApi> weedSearchClientProvider;

  public WeedSearchResultRepository_Factory(
      Provider<SearchApi> weedSearchClientProvider) {
    this.weedSearchClientProvider = weedSearchClientProvider;
  }

  @Override
  public WeedSearchResultRepository get() {
    return newInstance(weedSearchClientProvider.get());
  }

  public static WeedSearchResultRepository_Factory create(
      Provider<SearchApi> weedSearchClientProvider) {
    return new WeedSearchResultRepository_Factory(weedSearchClientProvider);
  }

  public static WeedSearchResultRepository newInstance(SearchApi weedSearchClient) {
    return new WeedSearchResultRepository(weedSearchClient);
  }
}
