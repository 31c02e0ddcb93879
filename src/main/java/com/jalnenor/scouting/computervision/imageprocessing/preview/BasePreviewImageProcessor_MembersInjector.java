/*
 * Fills in the cameraAssistanceService field of a BasePreviewImageProcessor after construction,
 * because that field is set by assignment and not through a constructor. injectMembers() resolves
 * the service from the provider and delegates to the static injectCameraAssistanceService. The
 * subclass factories and injectors also call that static method directly.
 */
package com.jalnenor.scouting.computervision.imageprocessing.preview;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePreviewImageProcessor_MembersInjector implements MembersInjector<BasePreviewImageProcessor> {
  private final Provider<CameraAssistanceService> cameraAssistanceServiceProvider;

  public BasePreviewImageProcessor_MembersInjector(
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider) {
    this.cameraAssistanceServiceProvider = cameraAssistanceServiceProvider;
  }

  public static MembersInjector<BasePreviewImageProcessor> create(
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider) {
    return new BasePreviewImageProcessor_MembersInjector(cameraAssistanceServiceProvider);
  }

  @Override
  public void injectMembers(BasePreviewImageProcessor instance) {
    injectCameraAssistanceService(instance, cameraAssistanceServiceProvider.get());
  }

  public static void injectCameraAssistanceService(BasePreviewImageProcessor instance,
      CameraAssistanceService cameraAssistanceService) {
    // Plain field write, so a second call replaces the service set earlier.
    instance.cameraAssistanceService = cameraAssistanceService;
  }
}
