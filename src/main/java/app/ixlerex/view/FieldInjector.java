package app.ixlerex.view;

import analytics.events.AnalyticsEventTracker;

/**
 * tracker is assigned directly, so the field must not be private.
 */
public final class FieldInjector implements dagger.MembersInjector<CropSwitchesAdapter> {
  public static void injectSettings(CropSwitchesAdapter instance, AnalyticsEventTracker settings) {
    instance.tracker = settings;
  }
}
