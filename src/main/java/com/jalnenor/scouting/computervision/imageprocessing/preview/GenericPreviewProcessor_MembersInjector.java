/*
 * Injects the cameraAssistanceService field into an existing GenericPreviewProcessor by reusing
 * the base-class injection method instead of writing the field itself. It holds a single provider,
 * so it does not touch constructor dependencies, and those must already be in place.
 */
package com.jalnenor.scouting.computervision.imageprocessing.preview;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericPreviewProcessor_MembersInjector implements MembersInjector<GenericPreviewProcessor> {
  private final Provider<CameraAssistanceService> cameraAssistanceServiceProvider;

  public GenericPreviewProcessor_MembersInjector(
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider) {
    this.cameraAssistanceServiceProvider = cameraAssistanceServiceProvider;
  }

  public static MembersInjector<GenericPreviewProcessor> create(
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider) {
    return new GenericPreviewProcessor_MembersInjector(cameraAssistanceServiceProvider);
  }

  @Override
  public void injectMembers(GenericPreviewProcessor instance) {
    // Only the inherited field is set here, and the service is fetched anew on every call.
    BasePreviewImageProcessor_MembersInjector.injectCameraAssistanceService(instance, cameraAssistanceServiceProvider.get());
  }
}
