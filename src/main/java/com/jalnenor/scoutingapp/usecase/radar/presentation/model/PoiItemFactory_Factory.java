package com.jalnenor.scoutingapp.usecase.radar.presentation.model;

import app.core.resources.ResourceProvider;

import app.core.tasks.CropCodeResourceNames;

import factory.InstanceFactory;

import provider.PoiResultsSource;

/**
 * Builds a PoiItemFactory from a ResourceProvider and a CropCodeResourceNames, giving a new
 * instance on each get().
 */
public final class PoiItemFactory_Factory implements InstanceFactory<PoiItemFactory> {
  private final PoiResultsSource<ResourceProvider> resourceProvider;

  private final PoiResultsSource<CropCodeResourceNames> cropCodeResolverProvider;

  public PoiItemFactory_Factory(PoiResultsSource<ResourceProvider> resourceProvider,
      PoiResultsSource<CropCodeResourceNames> cropCodeResolverProvider) {
    this.resourceProvider = resourceProvider;
    this.cropCodeResolverProvider = cropCodeResolverProvider;
  }

  @Override
  public PoiItemFactory get() {
    // Both sources are read on every call, so nothing is cached here. Repeated calls may see
    // different dependencies if the sources change.
    return newInstance(resourceProvider.get(), cropCodeResolverProvider.get());
  }

  public static PoiItemFactory_Factory create(PoiResultsSource<ResourceProvider> resourceProvider,
      PoiResultsSource<CropCodeResourceNames> cropCodeResolverProvider) {
    return new PoiItemFactory_Factory(resourceProvider, cropCodeResolverProvider);
  }

  public static PoiItemFactory newInstance(ResourceProvider resourceProvider,
      CropCodeResourceNames cropCodeResolver) {
    return new PoiItemFactory(resourceProvider, cropCodeResolver);
  }
}
