/*
 * Converts the CaptureStatus PublishProcessor into the Flowable handed to readers, through
 * CameraEventsCommunicationModule.provideCaptureStatusObservable. The processor arrives through a
 * provider whose type matches the output of ProvideCaptureStatusEventBusFactory. Nothing is kept
 * between calls: both the processor and the resulting Flowable are requested anew on each get().
 */
package com.jalnenor.scouting.computervision.di;

import app.image2.ImageResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

import io.reactivex.Flowable;

import javax.inject.Provider;

/**
 * Factory for the CaptureStatus stream, built from the event bus. Its result type is Flowable rather
 * than r_2, so callers must bind to Flowable.
 */
public final class CameraEventsCommunicationModule_ProvideCaptureStatusObservableFactory implements Factory<Flowable<ImageResource.CaptureStatus>> {
  /**
   * Source of the event bus. It is read only inside get(), never in the constructor.
   */
  private final Provider<PublishProcessor<ImageResource.CaptureStatus>> captureStatusEventBusProvider;

  public CameraEventsCommunicationModule_ProvideCaptureStatusObservableFactory(
      Provider<PublishProcessor<ImageResource.CaptureStatus>> captureStatusEventBusProvider) {
    this.captureStatusEventBusProvider = captureStatusEventBusProvider;
  }

  @Override
  public Flowable<ImageResource.CaptureStatus> get() {
    // Calls the static method, so the null check applies equally to direct use and factory-based
    // use.
    return provideCaptureStatusObservable(captureStatusEventBusProvider.get());
  }

  public static CameraEventsCommunicationModule_ProvideCaptureStatusObservableFactory create(
      Provider<PublishProcessor<ImageResource.CaptureStatus>> captureStatusEventBusProvider) {
    return new CameraEventsCommunicationModule_ProvideCaptureStatusObservableFactory(captureStatusEventBusProvider);
  }

  public static Flowable<ImageResource.CaptureStatus> provideCaptureStatusObservable(
      PublishProcessor<ImageResource.CaptureStatus> captureStatusEventBus) {
    // A null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CameraEventsCommunicationModule.provideCaptureStatusObservable(captureStatusEventBus));
  }
}
