package com.jalnenor.scoutingapp.usecase.radar.domain.filters.model;

import app.core.resources.ResourceProvider;

import factory.InstanceFactory;

import provider.PoiResultsSource;

/**
 * Supplies a new FilterMapper on each get(), taking the ResourceProvider from its source at that
 * time.
 */
public final class FilterMapper_Factory implements InstanceFactory<FilterMapper> {
  private final PoiResultsSource<ResourceProvider> resourceProvider;

  public FilterMapper_Factory(PoiResultsSource<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FilterMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static FilterMapper_Factory create(PoiResultsSource<ResourceProvider> resourceProvider) {
    return new FilterMapper_Factory(resourceProvider);
  }

  /**
   * Static entry for callers that already hold a ResourceProvider.
   */
  public static FilterMapper newInstance(ResourceProvider resourceProvider) {
    return new FilterMapper(resourceProvider);
  }
}
