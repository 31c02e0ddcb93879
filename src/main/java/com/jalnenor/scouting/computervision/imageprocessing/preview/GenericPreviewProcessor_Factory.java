/*
 * Creates GenericPreviewProcessor objects in two stages. First the constructor receives a
 * GenericNativeProcessor and a CameraSwitchController, then the inherited cameraAssistanceService
 * field is assigned through BasePreviewImageProcessor_MembersInjector. All three dependencies come
 * from providers held since construction and are resolved only inside get(). newInstance() covers
 * only the constructor stage, so a caller using it directly must inject the service field
 * separately.
 */
package com.jalnenor.scouting.computervision.imageprocessing.preview;

import com.jalnenor.scouting.computervision.nativeprocessor.GenericNativeProcessor;
import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.internal.Factory;

import camera2.CameraSwitchController;

import javax.inject.Provider;

public final class GenericPreviewProcessor_Factory implements Factory<GenericPreviewProcessor> {
  private final Provider<GenericNativeProcessor> genericNativeProcessorProvider;

  private final Provider<CameraSwitchController> cameraModeSwitchOrchestratorProvider;

  private final Provider<CameraAssistanceService> cameraAssistanceServiceProvider;

  public GenericPreviewProcessor_Factory(
      Provider<GenericNativeProcessor> genericNativeProcessorProvider,
      Provider<CameraSwitchController> cameraModeSwitchOrchestratorProvider,
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider) {
    this.genericNativeProcessorProvider = genericNativeProcessorProvider;
    this.cameraModeSwitchOrchestratorProvider = cameraModeSwitchOrchestratorProvider;
    this.cameraAssistanceServiceProvider = cameraAssistanceServiceProvider;
  }

  @Override
  public GenericPreviewProcessor get() {
    // Constructor stage: the native processor and the camera switch controller are resolved here
    // and passed in parameter order.
    GenericPreviewProcessor instance = newInstance(genericNativeProcessorProvider.get(), cameraModeSwitchOrchestratorProvider.get());
    // Field stage: the service is resolved after construction, so the processor's constructor runs
    // before cameraAssistanceService is set and cannot rely on it.
    BasePreviewImageProcessor_MembersInjector.injectCameraAssistanceService(instance, cameraAssistanceServiceProvider.get());
    return instance;
  }

  public static GenericPreviewProcessor_Factory create(
      Provider<GenericNativeProcessor> genericNativeProcessorProvider,
      Provider<CameraSwitchController> cameraModeSwitchOrchestratorProvider,
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider) {
    return new GenericPreviewProcessor_Factory(genericNativeProcessorProvider, cameraModeSwitchOrchestratorProvider, cameraAssistanceServiceProvider);
  }

  public static GenericPreviewProcessor newInstance(GenericNativeProcessor genericNativeProcessor,
      CameraSwitchController cameraModeSwitchOrchestrator) {
    return new GenericPreviewProcessor(genericNativeProcessor, cameraModeSwitchOrchestrator);
  }
}
