/*
 * Supplies FilterMapper objects to Dagger: the factory holds one ResourceProvider provider, and on
 * each get() it fetches a ResourceProvider and hands it to newInstance(), which constructs a new
 * mapper.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.filters.model;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterMapper_Factory implements Factory<FilterMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public FilterMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FilterMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static FilterMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new FilterMapper_Factory(resourceProvider);
  }

  /**
   * Static, so a caller that already holds a ResourceProvider can build a mapper without a
   * factory.
   */
  public static FilterMapper newInstance(ResourceProvider resourceProvider) {
    return new FilterMapper(resourceProvider);
  }
}
