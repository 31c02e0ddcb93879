/*
 * Supplies RenmeVexPreviewProcessor instances. All three providers are captured by create() or the
 * constructor and read only inside get(). The construction path matches
 * GenericPreviewProcessor_Factory's except that it takes a RenmeVexNativeProcessor. Both finish
 * with the shared BasePreviewImageProcessor_MembersInjector.injectCameraAssistanceService call.
 */
package com.jalnenor.scouting.computervision.imageprocessing.preview;

import com.jalnenor.scouting.computervision.nativeprocessor.RenmeVexNativeProcessor;
import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.internal.Factory;

import camera2.CameraSwitchController;

import javax.inject.Provider;

/**
 * Builds a RenmeVexPreviewProcessor in two steps: first through its constructor, then by setting
 * the inherited cameraAssistanceService field.
 */
public final class RenmeVexPreviewProcessor_Factory implements Factory<RenmeVexPreviewProcessor> {
  private final Provider<RenmeVexNativeProcessor> renmeVexNativeProcessorProvider;

  private final Provider<CameraSwitchController> cameraModeSwitchOrchestratorProvider;

  /**
   * Not passed to the constructor; this provider is used only for the field write after
   * construction.
   */
  private final Provider<CameraAssistanceService> cameraAssistanceServiceProvider;

  public RenmeVexPreviewProcessor_Factory(
      Provider<RenmeVexNativeProcessor> renmeVexNativeProcessorProvider,
      Provider<CameraSwitchController> cameraModeSwitchOrchestratorProvider,
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider) {
    this.renmeVexNativeProcessorProvider = renmeVexNativeProcessorProvider;
    this.cameraModeSwitchOrchestratorProvider = cameraModeSwitchOrchestratorProvider;
    this.cameraAssistanceServiceProvider = cameraAssistanceServiceProvider;
  }

  @Override
  public RenmeVexPreviewProcessor get() {
    RenmeVexPreviewProcessor instance = newInstance(renmeVexNativeProcessorProvider.get(), cameraModeSwitchOrchestratorProvider.get());
    // Must come after newInstance: the field can only be written once the object exists, so the
    // constructor itself never sees a cameraAssistanceService.
    BasePreviewImageProcessor_MembersInjector.injectCameraAssistanceService(instance, cameraAssistanceServiceProvider.get());
    return instance;
  }

  public static RenmeVexPreviewProcessor_Factory create(
      Provider<RenmeVexNativeProcessor> renmeVexNativeProcessorProvider,
      Provider<CameraSwitchController> cameraModeSwitchOrchestratorProvider,
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider) {
    return new RenmeVexPreviewProcessor_Factory(renmeVexNativeProcessorProvider, cameraModeSwitchOrchestratorProvider, cameraAssistanceServiceProvider);
  }

  /**
   * This method does not set cameraAssistanceService on the object it returns. Callers other than
   * get() need RenmeVexPreviewProcessor_MembersInjector or the static injection method to complete
   * it.
   */
  public static RenmeVexPreviewProcessor newInstance(
      RenmeVexNativeProcessor renmeVexNativeProcessor,
      CameraSwitchController cameraModeSwitchOrchestrator) {
    return new RenmeVexPreviewProcessor(renmeVexNativeProcessor, cameraModeSwitchOrchestrator);
  }
}
