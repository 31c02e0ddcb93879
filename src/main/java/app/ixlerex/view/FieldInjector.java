package app.ixlerex.view;

import analytics.events.AnalyticsEventTracker;

/**
 * tracker is assigned directly, so the field must not be private.
 */
public final class FieldInjector implements ku.b_2<CropSwitchesAdapter> {
  public static void injectSettings(CropSwitchesAdapter instance, AnalyticsEventTracker settings) {
    instance.tracker = settings;
  }
}
