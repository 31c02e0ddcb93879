/*
 * Supplies a PublishProcessor<FocusPointCoordinates> from
 * OpenCvDependencies.providePreviewTouchEventBus, which takes no dependencies. Because of that,
 * create() returns one lazily built factory held in InstanceHolder.
 */
package com.jalnenor.scouting.computervision.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.camera.focus.FocusPointCoordinates;

import io.reactivex.processors.PublishProcessor;

public final class OpenCvFragmentModule_OpenCvDependencies_ProvidePreviewTouchEventBusFactory implements Factory<PublishProcessor<FocusPointCoordinates>> {
  @Override
  public PublishProcessor<FocusPointCoordinates> get() {
    // One factory object is reused, but each get() calls the module method again, so whether all
    // callers share a single processor depends on that method or on the component's scoping.
    return providePreviewTouchEventBus();
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvidePreviewTouchEventBusFactory create(
      ) {
    // InstanceHolder is loaded on first use, so the single factory is created lazily and
    // thread-safely by JVM class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static PublishProcessor<FocusPointCoordinates> providePreviewTouchEventBus() {
    // A null processor from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.OpenCvDependencies.providePreviewTouchEventBus());
  }

  private static final class InstanceHolder {
    private static final OpenCvFragmentModule_OpenCvDependencies_ProvidePreviewTouchEventBusFactory INSTANCE = new OpenCvFragmentModule_OpenCvDependencies_ProvidePreviewTouchEventBusFactory();
  }
}
