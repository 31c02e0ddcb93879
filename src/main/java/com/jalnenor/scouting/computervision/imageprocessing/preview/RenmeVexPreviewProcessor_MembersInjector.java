/*
 * Completes RenmeVexPreviewProcessor objects by delegating to
 * BasePreviewImageProcessor_MembersInjector, so the field assignment is shared with the generic
 * preview processor's injector. create() returns the injector typed as
 * MembersInjector<RenmeVexPreviewProcessor>, which hides the concrete class from callers.
 */
package com.jalnenor.scouting.computervision.imageprocessing.preview;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the field inherited from BasePreviewImageProcessor, for RenmeVexPreviewProcessor
 * instances that were not built by their factory.
 */
public final class RenmeVexPreviewProcessor_MembersInjector implements MembersInjector<RenmeVexPreviewProcessor> {
  private final Provider<CameraAssistanceService> cameraAssistanceServiceProvider;

  public RenmeVexPreviewProcessor_MembersInjector(
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider) {
    this.cameraAssistanceServiceProvider = cameraAssistanceServiceProvider;
  }

  public static MembersInjector<RenmeVexPreviewProcessor> create(
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider) {
    return new RenmeVexPreviewProcessor_MembersInjector(cameraAssistanceServiceProvider);
  }

  @Override
  public void injectMembers(RenmeVexPreviewProcessor instance) {
    // Every call fetches the service from the provider and overwrites whatever the field held
    // before.
    BasePreviewImageProcessor_MembersInjector.injectCameraAssistanceService(instance, cameraAssistanceServiceProvider.get());
  }
}
