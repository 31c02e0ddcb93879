/*
 * Applies setter injection to an OpenCvCameraConfigurationManager that already exists. It resolves
 * two providers and passes the PreviewImageProcessor stream and the FocusCommand stream to the
 * manager's setter methods. OpenCvCameraConfigurationManager_Factory also calls its static methods
 * right after construction.
 */
package com.jalnenor.scouting.computervision.view;

import com.jalnenor.scouting.computervision.imageprocessing.preview.PreviewImageProcessor;
import com.jalnenor.scouting.computervision.vo.FocusCommand;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class OpenCvCameraConfigurationManager_MembersInjector implements MembersInjector<OpenCvCameraConfigurationManager> {
  private final Provider<Observable<PreviewImageProcessor>> listenerChangeEventsProvider;

  private final Provider<Observable<FocusCommand>> focusCommandsProvider;

  public OpenCvCameraConfigurationManager_MembersInjector(
      Provider<Observable<PreviewImageProcessor>> listenerChangeEventsProvider,
      Provider<Observable<FocusCommand>> focusCommandsProvider) {
    this.listenerChangeEventsProvider = listenerChangeEventsProvider;
    this.focusCommandsProvider = focusCommandsProvider;
  }

  @Override
  public void injectMembers(OpenCvCameraConfigurationManager instance) {
    // The listener-change stream is set before the focus commands, the same order the factory's
    // get() uses. Each provider is resolved once per call.
    injectSetCameraListenerChangeEvents(instance, listenerChangeEventsProvider.get());
    injectSetCameraFocusCommands(instance, focusCommandsProvider.get());
  }

  public static MembersInjector<OpenCvCameraConfigurationManager> create(
      Provider<Observable<PreviewImageProcessor>> listenerChangeEventsProvider,
      Provider<Observable<FocusCommand>> focusCommandsProvider) {
    return new OpenCvCameraConfigurationManager_MembersInjector(listenerChangeEventsProvider, focusCommandsProvider);
  }

  /**
   * Calls the manager's setter rather than writing a field, so any logic in setCameraFocusCommands
   * runs at injection time. The stream is passed through unchanged and without a null check.
   */
  public static void injectSetCameraFocusCommands(OpenCvCameraConfigurationManager instance,
      Observable<FocusCommand> focusCommands) {
    instance.setCameraFocusCommands(focusCommands);
  }

  public static void injectSetCameraListenerChangeEvents(OpenCvCameraConfigurationManager instance,
      Observable<PreviewImageProcessor> listenerChangeEvents) {
    instance.setCameraListenerChangeEvents(listenerChangeEvents);
  }
}
