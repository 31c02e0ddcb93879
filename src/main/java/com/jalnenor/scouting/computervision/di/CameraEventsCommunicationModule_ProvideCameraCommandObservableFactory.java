/*
 * Wraps the CameraCommand PublishSubject into the Observable given to consumers, via the static
 * CameraEventsCommunicationModule.provideCameraCommandObservable. The provider's type is what
 * ProvideCameraCommandBroadcasterFactory produces. The subject is requested only when get() runs.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.vo.CameraCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class CameraEventsCommunicationModule_ProvideCameraCommandObservableFactory implements Factory<Observable<CameraCommand>> {
  private final Provider<PublishSubject<CameraCommand>> cameraCommandsProvider;

  public CameraEventsCommunicationModule_ProvideCameraCommandObservableFactory(
      Provider<PublishSubject<CameraCommand>> cameraCommandsProvider) {
    this.cameraCommandsProvider = cameraCommandsProvider;
  }

  @Override
  public Observable<CameraCommand> get() {
    // No caching: each call re-reads the provider and re-runs the module method.
    return provideCameraCommandObservable(cameraCommandsProvider.get());
  }

  public static CameraEventsCommunicationModule_ProvideCameraCommandObservableFactory create(
      Provider<PublishSubject<CameraCommand>> cameraCommandsProvider) {
    return new CameraEventsCommunicationModule_ProvideCameraCommandObservableFactory(cameraCommandsProvider);
  }

  public static Observable<CameraCommand> provideCameraCommandObservable(
      PublishSubject<CameraCommand> cameraCommands) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(CameraEventsCommunicationModule.provideCameraCommandObservable(cameraCommands));
  }
}
