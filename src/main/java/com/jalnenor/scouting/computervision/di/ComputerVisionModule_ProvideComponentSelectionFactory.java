/*
 * Turns a CameraAssistanceService into an Observable of CameraAssistanceComponent by passing the
 * service to the module's provideComponentSelection. get() first resolves the service through its
 * provider and then calls the static method, so instance calls and direct callers take the same
 * path.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.service.CameraAssistanceComponent;
import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Builds the Observable of CameraAssistanceComponent through the module from whatever
 * CameraAssistanceService binding the graph holds, never from the impl directly.
 */
public final class ComputerVisionModule_ProvideComponentSelectionFactory implements Factory<Observable<CameraAssistanceComponent>> {
  private final ComputerVisionModule module;

  private final Provider<CameraAssistanceService> cameraAssistanceServiceProvider;

  public ComputerVisionModule_ProvideComponentSelectionFactory(ComputerVisionModule module,
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider) {
    this.module = module;
    this.cameraAssistanceServiceProvider = cameraAssistanceServiceProvider;
  }

  @Override
  public Observable<CameraAssistanceComponent> get() {
    // The service is fetched on every call. Whether repeated calls get one shared instance or a
    // new one depends on how this provider is wrapped, not on this class.
    return provideComponentSelection(module, cameraAssistanceServiceProvider.get());
  }

  public static ComputerVisionModule_ProvideComponentSelectionFactory create(
      ComputerVisionModule module,
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider) {
    return new ComputerVisionModule_ProvideComponentSelectionFactory(module, cameraAssistanceServiceProvider);
  }

  public static Observable<CameraAssistanceComponent> provideComponentSelection(
      ComputerVisionModule module, CameraAssistanceService cameraAssistanceService) {
    // If the module returns a null Observable, this throws NullPointerException here instead of
    // handing null to subscribers.
    return Preconditions.checkNotNullFromProvides(module.provideComponentSelection(cameraAssistanceService));
  }
}
