/*
 * Supplies PoiItemFactory objects, which need a ResourceProvider and a CropCodeResourceNames. The
 * factory keeps one provider for each. get() pulls a value from both, resource provider first, and
 * passes them to newInstance(), which calls the PoiItemFactory constructor. The static create()
 * and the public constructor build the same factory.
 */
package com.jalnenor.scoutingapp.usecase.radar.presentation.model;

import app.core.resources.ResourceProvider;

import app.core.tasks.CropCodeResourceNames;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiItemFactory_Factory implements Factory<PoiItemFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CropCodeResourceNames> cropCodeResolverProvider;

  public PoiItemFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CropCodeResourceNames> cropCodeResolverProvider) {
    this.resourceProvider = resourceProvider;
    this.cropCodeResolverProvider = cropCodeResolverProvider;
  }

  @Override
  public PoiItemFactory get() {
    return newInstance(resourceProvider.get(), cropCodeResolverProvider.get());
  }

  public static PoiItemFactory_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<CropCodeResourceNames> cropCodeResolverProvider) {
    return new PoiItemFactory_Factory(resourceProvider, cropCodeResolverProvider);
  }

  public static PoiItemFactory newInstance(ResourceProvider resourceProvider,
      CropCodeResourceNames cropCodeResolver) {
    // Argument order follows the PoiItemFactory constructor: resources first, crop-code names
    // second.
    return new PoiItemFactory(resourceProvider, cropCodeResolver);
  }
}
