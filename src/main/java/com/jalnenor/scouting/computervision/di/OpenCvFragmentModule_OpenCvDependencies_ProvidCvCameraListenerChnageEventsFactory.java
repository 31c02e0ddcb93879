/*
 * Produces an Observable of PreviewImageProcessor from two inputs: the stream of
 * CameraAssistanceComponent selection events and the PreviewProcessorManager. get() fetches both
 * from their providers and passes them, in that order, to
 * OpenCvDependencies.providCvCameraListenerChnageEvents, which is called statically on the module
 * class. How selections map to processors is decided in that method. The static method also
 * rejects a null Observable with NullPointerException.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.imageprocessing.preview.PreviewImageProcessor;
import com.jalnenor.scouting.computervision.imageprocessing.preview.PreviewProcessorManager;
import com.jalnenor.scouting.computervision.service.CameraAssistanceComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_OpenCvDependencies_ProvidCvCameraListenerChnageEventsFactory implements Factory<Observable<PreviewImageProcessor>> {
  // The module method receives whatever selection stream this provider yields at the moment get()
  // is called.
  private final Provider<Observable<CameraAssistanceComponent>> componentSelectionEventsProvider;

  // This is queried together with the event stream on each get().
  private final Provider<PreviewProcessorManager> previewProcessorManagerProvider;

  public OpenCvFragmentModule_OpenCvDependencies_ProvidCvCameraListenerChnageEventsFactory(
      Provider<Observable<CameraAssistanceComponent>> componentSelectionEventsProvider,
      Provider<PreviewProcessorManager> previewProcessorManagerProvider) {
    this.componentSelectionEventsProvider = componentSelectionEventsProvider;
    this.previewProcessorManagerProvider = previewProcessorManagerProvider;
  }

  @Override
  public Observable<PreviewImageProcessor> get() {
    // Both providers are read on every call, so a new Observable may result each time unless the
    // module or the providers reuse one.
    return providCvCameraListenerChnageEvents(componentSelectionEventsProvider.get(), previewProcessorManagerProvider.get());
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvidCvCameraListenerChnageEventsFactory create(
      Provider<Observable<CameraAssistanceComponent>> componentSelectionEventsProvider,
      Provider<PreviewProcessorManager> previewProcessorManagerProvider) {
    return new OpenCvFragmentModule_OpenCvDependencies_ProvidCvCameraListenerChnageEventsFactory(componentSelectionEventsProvider, previewProcessorManagerProvider);
  }

  public static Observable<PreviewImageProcessor> providCvCameraListenerChnageEvents(
      Observable<CameraAssistanceComponent> componentSelectionEvents,
      PreviewProcessorManager previewProcessorManager) {
    return Preconditions.checkNotNull(OpenCvFragmentModule.OpenCvDependencies.providCvCameraListenerChnageEvents(componentSelectionEvents, previewProcessorManager));
  }
}
