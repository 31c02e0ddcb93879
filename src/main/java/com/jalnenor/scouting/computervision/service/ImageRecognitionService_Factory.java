package com.jalnenor.scouting.computervision.service;

import com.jalnenor.scouting.computervision.recognition.base.ImageRecognitionModel;
import com.jalnenor.scoutingapp.core.model.Component;

import nu.e_2;

import yv.a_2;

public final class ImageRecognitionService_Factory implements e_2<ImageRecognitionService> {
  private final a_2<ImageRecognitionModel<Component>> pestMonitoringModelProvider;

  public ImageRecognitionService_Factory(
      a_2<ImageRecognitionModel<Component>> pestMonitoringModelProvider) {
    this.pestMonitoringModelProvider = pestMonitoringModelProvider;
  }

  @Override
  public ImageRecognitionService get() {
    // The provider itself is passed on, not a value from it, so no model is obtained while the
    // service is being built. The service decides when to ask for one.
    return newInstance(pestMonitoringModelProvider);
  }

  public static ImageRecognitionService_Factory create(
      a_2<ImageRecognitionModel<Component>> pestMonitoringModelProvider) {
    return new ImageRecognitionService_Factory(pestMonitoringModelProvider);
  }

  public static ImageRecognitionService newInstance(
      a_2<ImageRecognitionModel<Component>> pestMonitoringModelProvider) {
    return new ImageRecognitionService(pestMonitoringModelProvider);
  }
}
