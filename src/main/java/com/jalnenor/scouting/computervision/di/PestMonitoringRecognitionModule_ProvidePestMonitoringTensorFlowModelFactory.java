/*
 * Supplies an ImageRecognitionModel<Component> by calling providePestMonitoringTensorFlowModel on
 * a PestMonitoringRecognitionModule instance with a Context from its provider. Unlike the
 * OpenCvDependencies factories, the module method here is an instance method, so the factory holds
 * the module object alongside the Context provider.
 */
package com.jalnenor.scouting.computervision.di;

import android.content.Context;

import com.jalnenor.scouting.computervision.recognition.base.ImageRecognitionModel;
import com.jalnenor.scoutingapp.core.model.Component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PestMonitoringRecognitionModule_ProvidePestMonitoringTensorFlowModelFactory implements Factory<ImageRecognitionModel<Component>> {
  /**
   * The module is held directly rather than through a Provider, so every model this factory builds
   * comes from this one module object.
   */
  private final PestMonitoringRecognitionModule module;

  private final Provider<Context> contextProvider;

  public PestMonitoringRecognitionModule_ProvidePestMonitoringTensorFlowModelFactory(
      PestMonitoringRecognitionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageRecognitionModel<Component> get() {
    // The Context is resolved on every call. Whether repeated calls return the same model depends
    // on the module method and the component's scoping, since this factory caches nothing.
    return providePestMonitoringTensorFlowModel(module, contextProvider.get());
  }

  public static PestMonitoringRecognitionModule_ProvidePestMonitoringTensorFlowModelFactory create(
      PestMonitoringRecognitionModule module, Provider<Context> contextProvider) {
    return new PestMonitoringRecognitionModule_ProvidePestMonitoringTensorFlowModelFactory(module, contextProvider);
  }

  public static ImageRecognitionModel<Component> providePestMonitoringTensorFlowModel(
      PestMonitoringRecognitionModule instance, Context context) {
    // A null model from the module triggers a NullPointerException here, before it can reach any
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePestMonitoringTensorFlowModel(context));
  }
}
