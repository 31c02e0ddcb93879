package com.jalnenor.scoutingapp.usecase.updatearcore.model;

import com.jalnenor.scouting.computervision.view.sharedcamera.ArActivityProvider;

import factory.InstanceFactory;

import provider.PoiResultsSource;

/**
 * Each get() creates a new DefaultArCoreInstallationService with the ArActivityProvider the source
 * returns at that time. Nothing is cached.
 */
public final class DefaultArCoreInstallationService_Factory implements InstanceFactory<DefaultArCoreInstallationService> {
  private final PoiResultsSource<ArActivityProvider> arActivityProvider;

  public DefaultArCoreInstallationService_Factory(
      PoiResultsSource<ArActivityProvider> arActivityProvider) {
    this.arActivityProvider = arActivityProvider;
  }

  @Override
  public DefaultArCoreInstallationService get() {
    return newInstance(arActivityProvider.get());
  }

  public static DefaultArCoreInstallationService_Factory create(
      PoiResultsSource<ArActivityProvider> arActivityProvider) {
    // Only stores the source. No ArActivityProvider is requested until get().
    return new DefaultArCoreInstallationService_Factory(arActivityProvider);
  }

  public static DefaultArCoreInstallationService newInstance(
      ArActivityProvider arActivityProvider) {
    return new DefaultArCoreInstallationService(arActivityProvider);
  }
}
