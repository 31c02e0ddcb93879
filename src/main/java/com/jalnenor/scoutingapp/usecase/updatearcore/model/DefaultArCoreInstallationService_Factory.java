/*
 * Supplies DefaultArCoreInstallationService objects, each built around an ArActivityProvider. The
 * factory keeps the provider, and on every get() it fetches an ArActivityProvider and passes it to
 * newInstance(), where the service is constructed, so the factory retains no instance. The static
 * create() is an alternative to the public constructor.
 */
package com.jalnenor.scoutingapp.usecase.updatearcore.model;

import com.jalnenor.scouting.computervision.view.sharedcamera.ArActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultArCoreInstallationService_Factory implements Factory<DefaultArCoreInstallationService> {
  private final Provider<ArActivityProvider> arActivityProvider;

  public DefaultArCoreInstallationService_Factory(
      Provider<ArActivityProvider> arActivityProvider) {
    this.arActivityProvider = arActivityProvider;
  }

  @Override
  public DefaultArCoreInstallationService get() {
    return newInstance(arActivityProvider.get());
  }

  public static DefaultArCoreInstallationService_Factory create(
      Provider<ArActivityProvider> arActivityProvider) {
    return new DefaultArCoreInstallationService_Factory(arActivityProvider);
  }

  public static DefaultArCoreInstallationService newInstance(
      ArActivityProvider arActivityProvider) {
    return new DefaultArCoreInstallationService(arActivityProvider);
  }
}
