/*
 * Derives an Observable<Boolean> from an Observable of ApplicationMode: get() fetches the mode
 * stream from its provider and passes it to
 * OpenCvDependencies.providPermissionsRequiredByCvGranted, which is called statically on the
 * module class, and its result is the binding. What each Boolean means is decided in that module
 * method; this factory only forwards the stream and rejects a null result with
 * NullPointerException.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scoutingapp.core.permissions.model.ApplicationMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_OpenCvDependencies_ProvidPermissionsRequiredByCvGrantedFactory implements Factory<Observable<Boolean>> {
  private final Provider<Observable<ApplicationMode>> applicationModeProvider;

  public OpenCvFragmentModule_OpenCvDependencies_ProvidPermissionsRequiredByCvGrantedFactory(
      Provider<Observable<ApplicationMode>> applicationModeProvider) {
    this.applicationModeProvider = applicationModeProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // Every call asks the provider for the mode stream again.
    return providPermissionsRequiredByCvGranted(applicationModeProvider.get());
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvidPermissionsRequiredByCvGrantedFactory create(
      Provider<Observable<ApplicationMode>> applicationModeProvider) {
    return new OpenCvFragmentModule_OpenCvDependencies_ProvidPermissionsRequiredByCvGrantedFactory(applicationModeProvider);
  }

  public static Observable<Boolean> providPermissionsRequiredByCvGranted(
      Observable<ApplicationMode> applicationMode) {
    return Preconditions.checkNotNull(OpenCvFragmentModule.OpenCvDependencies.providPermissionsRequiredByCvGranted(applicationMode));
  }
}
