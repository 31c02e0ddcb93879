/*
 * Turns the area measurement camera-state BehaviorSubject into the Observable handed to readers,
 * through AreaMeasurementCommunicationModule.provideAreaMeasurementState. The subject comes from a
 * provider whose type matches the output of ProvideAreaMeasurementStatePublisherFactory. Because
 * the source is a BehaviorSubject, it replays its latest state to each new subscriber, so a reader
 * that attaches late still sees the current state once one has been emitted.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.model.areameasurement.AreaMeasurementCameraState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AreaMeasurementCommunicationModule_ProvideAreaMeasurementStateFactory implements Factory<Observable<AreaMeasurementCameraState>> {
  /**
   * Two unrelated types named Provider meet here. The import binds javax.inject.Provider, so the publisher type has to
   * stay fully qualified as io.reactivex.subjects.BehaviorSubject.
   */
  private final Provider<io.reactivex.subjects.BehaviorSubject<AreaMeasurementCameraState>> focusEventsPublisherProvider;

  public AreaMeasurementCommunicationModule_ProvideAreaMeasurementStateFactory(
      Provider<io.reactivex.subjects.BehaviorSubject<AreaMeasurementCameraState>> focusEventsPublisherProvider) {
    this.focusEventsPublisherProvider = focusEventsPublisherProvider;
  }

  @Override
  public Observable<AreaMeasurementCameraState> get() {
    // Resolving the provider inside get() defers creating the subject until the first request.
    // Nothing is stored, so repeated calls go back to the module each time.
    return provideAreaMeasurementState(focusEventsPublisherProvider.get());
  }

  public static AreaMeasurementCommunicationModule_ProvideAreaMeasurementStateFactory create(
      Provider<io.reactivex.subjects.BehaviorSubject<AreaMeasurementCameraState>> focusEventsPublisherProvider) {
    return new AreaMeasurementCommunicationModule_ProvideAreaMeasurementStateFactory(focusEventsPublisherProvider);
  }

  public static Observable<AreaMeasurementCameraState> provideAreaMeasurementState(
      io.reactivex.subjects.BehaviorSubject<AreaMeasurementCameraState> focusEventsPublisher) {
    // A null from the module method fails here with NullPointerException instead of surfacing
    // later at a subscriber.
    return Preconditions.checkNotNullFromProvides(AreaMeasurementCommunicationModule.provideAreaMeasurementState(focusEventsPublisher));
  }
}
