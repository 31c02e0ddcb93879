/*
 * Derives an Observable<Boolean> from a CameraAssistanceService by passing the service from its
 * provider to OpenCvDependencies.provideTakePhotoRequestState. It has the same one-provider shape
 * as the lifecycle factories, but its input is the assistance service rather than a lifecycle
 * observer.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class OpenCvFragmentModule_OpenCvDependencies_ProvideTakePhotoRequestStateFactory implements Factory<Observable<Boolean>> {
  private final Provider<CameraAssistanceService> assistanceServiceProvider;

  public OpenCvFragmentModule_OpenCvDependencies_ProvideTakePhotoRequestStateFactory(
      Provider<CameraAssistanceService> assistanceServiceProvider) {
    // The service provider is stored unresolved, so obtaining the service is deferred until get()
    // runs.
    this.assistanceServiceProvider = assistanceServiceProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // Each call resolves the service again and calls the module method again, and no Observable is
    // kept between calls.
    return provideTakePhotoRequestState(assistanceServiceProvider.get());
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvideTakePhotoRequestStateFactory create(
      Provider<CameraAssistanceService> assistanceServiceProvider) {
    return new OpenCvFragmentModule_OpenCvDependencies_ProvideTakePhotoRequestStateFactory(assistanceServiceProvider);
  }

  public static Observable<Boolean> provideTakePhotoRequestState(
      CameraAssistanceService assistanceService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.OpenCvDependencies.provideTakePhotoRequestState(assistanceService));
  }
}
