package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.model.areameasurement.AreaMeasurementCameraState;

import nu.e_2;
import nu.j_2;

import uu.r_2;

import yv.a_2;

/**
 * Factory for the AreaMeasurementCameraState stream. It is derived from the publisher the provider
 * yields, and nothing is cached here.
 */
public final class AreaMeasurementCommunicationModule_ProvideAreaMeasurementStateFactory implements e_2<r_2<AreaMeasurementCameraState>> {
  /**
   * Two unrelated types named a_2 meet here. The import binds yv.a_2, so the publisher type has to
   * stay fully qualified as wv.a_2.
   */
  private final a_2<wv.a_2<AreaMeasurementCameraState>> focusEventsPublisherProvider;

  public AreaMeasurementCommunicationModule_ProvideAreaMeasurementStateFactory(
      a_2<wv.a_2<AreaMeasurementCameraState>> focusEventsPublisherProvider) {
    this.focusEventsPublisherProvider = focusEventsPublisherProvider;
  }

  @Override
  public r_2<AreaMeasurementCameraState> get() {
    // The publisher is fetched on every call rather than once in the constructor.
    return provideAreaMeasurementState(focusEventsPublisherProvider.get());
  }

  public static AreaMeasurementCommunicationModule_ProvideAreaMeasurementStateFactory create(
      a_2<wv.a_2<AreaMeasurementCameraState>> focusEventsPublisherProvider) {
    return new AreaMeasurementCommunicationModule_ProvideAreaMeasurementStateFactory(focusEventsPublisherProvider);
  }

  public static r_2<AreaMeasurementCameraState> provideAreaMeasurementState(
      wv.a_2<AreaMeasurementCameraState> focusEventsPublisher) {
    return j_2.e(AreaMeasurementCommunicationModule.provideAreaMeasurementState(focusEventsPublisher));
  }
}
