/*
 * Creates TapToFocusManager objects by fetching a PublishProcessor of FocusPointCoordinates from a
 * provider on each get() and passing it to the manager's constructor. Whether separate managers
 * share one processor, and so receive the same focus-point events, is decided by the provider's
 * binding, not here.
 */
package com.jalnenor.scouting.computervision.view.taptofocus;

import app.camera.focus.FocusPointCoordinates;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class TapToFocusManager_Factory implements Factory<TapToFocusManager> {
  private final Provider<PublishProcessor<FocusPointCoordinates>> focusPointSelectionEventsProvider;

  public TapToFocusManager_Factory(
      Provider<PublishProcessor<FocusPointCoordinates>> focusPointSelectionEventsProvider) {
    this.focusPointSelectionEventsProvider = focusPointSelectionEventsProvider;
  }

  @Override
  public TapToFocusManager get() {
    // The provider is queried when get() runs, not when the factory is constructed.
    return newInstance(focusPointSelectionEventsProvider.get());
  }

  public static TapToFocusManager_Factory create(
      Provider<PublishProcessor<FocusPointCoordinates>> focusPointSelectionEventsProvider) {
    return new TapToFocusManager_Factory(focusPointSelectionEventsProvider);
  }

  public static TapToFocusManager newInstance(
      PublishProcessor<FocusPointCoordinates> focusPointSelectionEvents) {
    return new TapToFocusManager(focusPointSelectionEvents);
  }
}
