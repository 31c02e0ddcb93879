/*
 * Produces the PublishProcessor of ImageResource.CaptureStatus by calling the static
 * CameraEventsCommunicationModule.provideCaptureStatusEventBus with no arguments. The processor is
 * both the place statuses are pushed into and, as a Flowable, the source that readers subscribe
 * to.
 */
package com.jalnenor.scouting.computervision.di;

import app.image2.ImageResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class CameraEventsCommunicationModule_ProvideCaptureStatusEventBusFactory implements Factory<PublishProcessor<ImageResource.CaptureStatus>> {
  @Override
  public PublishProcessor<ImageResource.CaptureStatus> get() {
    return provideCaptureStatusEventBus();
  }

  public static CameraEventsCommunicationModule_ProvideCaptureStatusEventBusFactory create() {
    // One stateless instance is shared through InstanceHolder and created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static PublishProcessor<ImageResource.CaptureStatus> provideCaptureStatusEventBus() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CameraEventsCommunicationModule.provideCaptureStatusEventBus());
  }

  private static final class InstanceHolder {
    private static final CameraEventsCommunicationModule_ProvideCaptureStatusEventBusFactory INSTANCE = new CameraEventsCommunicationModule_ProvideCaptureStatusEventBusFactory();
  }
}
