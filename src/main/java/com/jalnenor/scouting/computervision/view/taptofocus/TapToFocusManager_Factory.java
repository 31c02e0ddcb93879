package com.jalnenor.scouting.computervision.view.taptofocus;

import app.camera.focus.FocusPointCoordinates;

import dagger.internal.Factory;

import tv.c_2;

import yv.a_2;

/**
 * Supplies a TapToFocusManager built around the focus point selection events taken from a single
 * holder.
 */
public final class TapToFocusManager_Factory implements Factory<TapToFocusManager> {
  private final a_2<c_2<FocusPointCoordinates>> focusPointSelectionEventsProvider;

  public TapToFocusManager_Factory(
      a_2<c_2<FocusPointCoordinates>> focusPointSelectionEventsProvider) {
    this.focusPointSelectionEventsProvider = focusPointSelectionEventsProvider;
  }

  @Override
  public TapToFocusManager get() {
    // The holder is read on every call, and no manager is reused between calls.
    return newInstance(focusPointSelectionEventsProvider.get());
  }

  public static TapToFocusManager_Factory create(
      a_2<c_2<FocusPointCoordinates>> focusPointSelectionEventsProvider) {
    return new TapToFocusManager_Factory(focusPointSelectionEventsProvider);
  }

  public static TapToFocusManager newInstance(
      c_2<FocusPointCoordinates> focusPointSelectionEvents) {
    return new TapToFocusManager(focusPointSelectionEvents);
  }
}
