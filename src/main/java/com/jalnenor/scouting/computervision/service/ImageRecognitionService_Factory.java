/*
 * Supplies ImageRecognitionService instances to Dagger, holding one provider of an
 * ImageRecognitionModel over Component.
 */
package com.jalnenor.scouting.computervision.service;

import com.jalnenor.scouting.computervision.recognition.base.ImageRecognitionModel;
import com.jalnenor.scoutingapp.core.model.Component;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRecognitionService_Factory implements Factory<ImageRecognitionService> {
  private final Provider<ImageRecognitionModel<Component>> pestMonitoringModelProvider;

  public ImageRecognitionService_Factory(
      Provider<ImageRecognitionModel<Component>> pestMonitoringModelProvider) {
    this.pestMonitoringModelProvider = pestMonitoringModelProvider;
  }

  @Override
  public ImageRecognitionService get() {
    // Passes the provider itself rather than calling get() on it. The service can then fetch the
    // model when it needs it, and no model is resolved while the service is being built.
    return newInstance(pestMonitoringModelProvider);
  }

  public static ImageRecognitionService_Factory create(
      Provider<ImageRecognitionModel<Component>> pestMonitoringModelProvider) {
    return new ImageRecognitionService_Factory(pestMonitoringModelProvider);
  }

  public static ImageRecognitionService newInstance(
      Provider<ImageRecognitionModel<Component>> pestMonitoringModelProvider) {
    return new ImageRecognitionService(pestMonitoringModelProvider);
  }
}
