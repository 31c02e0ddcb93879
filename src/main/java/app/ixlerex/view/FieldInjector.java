package app.ixlerex.view;

import analytics.events.AnalyticsEventTracker;

/**
 * tracker is assigned directly, so the field must not be private.
 */
public final class FieldInjector implements dagger.MembersInjector<CropSwitchesAdapter> {
  private final javax.inject.Provider<AnalyticsEventTracker> settingsProvider;

  public FieldInjector(javax.inject.Provider<AnalyticsEventTracker> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(CropSwitchesAdapter instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(CropSwitchesAdapter instance, AnalyticsEventTracker settings) {
    instance.tracker = settings;
  }
}
