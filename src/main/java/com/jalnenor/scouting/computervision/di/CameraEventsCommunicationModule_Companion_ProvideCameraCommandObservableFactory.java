/*
 * Exposes the CameraCommand stream as an Observable by passing the command PublishSubject to the
 * Companion's provideCameraCommandObservable. The subject's type matches the output of the
 * Companion broadcaster factory in this package, which is its natural source. Unlike that
 * stateless broadcaster factory, this one needs a provider, so create() builds a new factory on
 * every call.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.vo.CameraCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class CameraEventsCommunicationModule_Companion_ProvideCameraCommandObservableFactory implements Factory<Observable<CameraCommand>> {
  private final Provider<PublishSubject<CameraCommand>> cameraCommandsProvider;

  public CameraEventsCommunicationModule_Companion_ProvideCameraCommandObservableFactory(
      Provider<PublishSubject<CameraCommand>> cameraCommandsProvider) {
    this.cameraCommandsProvider = cameraCommandsProvider;
  }

  @Override
  public Observable<CameraCommand> get() {
    // The subject is fetched per call. Nothing is retained here, and each get() may produce a
    // fresh Observable.
    return provideCameraCommandObservable(cameraCommandsProvider.get());
  }

  public static CameraEventsCommunicationModule_Companion_ProvideCameraCommandObservableFactory create(
      Provider<PublishSubject<CameraCommand>> cameraCommandsProvider) {
    return new CameraEventsCommunicationModule_Companion_ProvideCameraCommandObservableFactory(cameraCommandsProvider);
  }

  public static Observable<CameraCommand> provideCameraCommandObservable(
      PublishSubject<CameraCommand> cameraCommands) {
    // Throws NullPointerException if the Companion returns null.
    return Preconditions.checkNotNullFromProvides(CameraEventsCommunicationModule.Companion.provideCameraCommandObservable(cameraCommands));
  }
}
