package com.jalnenor.scoutingapp.usecase.searchthreat.model;

import app.factory.holder.SearchApi;

import factory.InstanceFactory;

import provider.PoiResultsSource;

/**
 * Wraps a SearchApi source. Each get() builds a new WeedSearchResultRepository around the client
 * the source returns at that call.
 */
public final class WeedSearchResultRepository_Factory implements InstanceFactory<WeedSearchResultRepository> {
  private final PoiResultsSource<SearchApi> weedSearchClientProvider;

  public WeedSearchResultRepository_Factory(
      PoiResultsSource<SearchApi> weedSearchClientProvider) {
    this.weedSearchClientProvider = weedSearchClientProvider;
  }

  @Override
  public WeedSearchResultRepository get() {
    return newInstance(weedSearchClientProvider.get());
  }

  public static WeedSearchResultRepository_Factory create(
      PoiResultsSource<SearchApi> weedSearchClientProvider) {
    return new WeedSearchResultRepository_Factory(weedSearchClientProvider);
  }

  /**
   * Shared construction path for get() and for direct callers.
   */
  public static WeedSearchResultRepository newInstance(SearchApi weedSearchClient) {
    return new WeedSearchResultRepository(weedSearchClient);
  }
}
