package com.jalnenor.scouting.computervision.view;

import com.jalnenor.scouting.computervision.imageprocessing.preview.PreviewImageProcessor;
import com.jalnenor.scouting.computervision.vo.FocusCommand;

import ku.b_2;

import uu.r_2;

import yv.a_2;

/**
 * Applies only the two values the manager receives through setters, on an instance that already
 * exists. The fifteen constructor values are left as they are.
 */
public final class OpenCvCameraConfigurationManager_MembersInjector implements b_2<OpenCvCameraConfigurationManager> {
  private final a_2<r_2<PreviewImageProcessor>> listenerChangeEventsProvider;

  private final a_2<r_2<FocusCommand>> focusCommandsProvider;

  public OpenCvCameraConfigurationManager_MembersInjector(
      a_2<r_2<PreviewImageProcessor>> listenerChangeEventsProvider,
      a_2<r_2<FocusCommand>> focusCommandsProvider) {
    this.listenerChangeEventsProvider = listenerChangeEventsProvider;
    this.focusCommandsProvider = focusCommandsProvider;
  }

  @Override
  public void injectMembers(OpenCvCameraConfigurationManager instance) {
    // Uses the same order as the factory's get(): listener change events first, then focus
    // commands.
    injectSetCameraListenerChangeEvents(instance, listenerChangeEventsProvider.get());
    injectSetCameraFocusCommands(instance, focusCommandsProvider.get());
  }

  public static b_2<OpenCvCameraConfigurationManager> create(
      a_2<r_2<PreviewImageProcessor>> listenerChangeEventsProvider,
      a_2<r_2<FocusCommand>> focusCommandsProvider) {
    return new OpenCvCameraConfigurationManager_MembersInjector(listenerChangeEventsProvider, focusCommandsProvider);
  }

  public static void injectSetCameraFocusCommands(OpenCvCameraConfigurationManager instance,
      r_2<FocusCommand> focusCommands) {
    instance.setCameraFocusCommands(focusCommands);
  }

  public static void injectSetCameraListenerChangeEvents(OpenCvCameraConfigurationManager instance,
      r_2<PreviewImageProcessor> listenerChangeEvents) {
    instance.setCameraListenerChangeEvents(listenerChangeEvents);
  }
}
