/*
 * Supplies the CameraAssistanceService binding. It takes a CameraAssistanceServiceImpl from its
 * provider and hands it to the module's provideCameraAssistanceService, so callers see only the
 * interface while the impl is still built by its own provider. Each get() resolves the impl again
 * and calls the module once, and this class stores no result.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;
import com.jalnenor.scouting.computervision.service.CameraAssistanceServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComputerVisionModule_ProvideCameraAssistanceServiceFactory implements Factory<CameraAssistanceService> {
  private final ComputerVisionModule module;

  private final Provider<CameraAssistanceServiceImpl> srvProvider;

  public ComputerVisionModule_ProvideCameraAssistanceServiceFactory(ComputerVisionModule module,
      Provider<CameraAssistanceServiceImpl> srvProvider) {
    this.module = module;
    this.srvProvider = srvProvider;
  }

  @Override
  public CameraAssistanceService get() {
    return provideCameraAssistanceService(module, srvProvider.get());
  }

  public static ComputerVisionModule_ProvideCameraAssistanceServiceFactory create(
      ComputerVisionModule module,
      Provider<CameraAssistanceServiceImpl> srvProvider) {
    return new ComputerVisionModule_ProvideCameraAssistanceServiceFactory(module, srvProvider);
  }

  public static CameraAssistanceService provideCameraAssistanceService(
      ComputerVisionModule module, CameraAssistanceServiceImpl srv) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service never enters the graph.
    return Preconditions.checkNotNullFromProvides(module.provideCameraAssistanceService(srv));
  }
}
