/*
 * Sets the analytics tracker on a CropSwitchesAdapter: injectMembers pulls one
 * AnalyticsEventTracker from the provider on each call and writes it through the static
 * injectTracker.
 */
package app.ixlerex.view;

import analytics.events.AnalyticsEventTracker;

public final class FieldInjector implements dagger.MembersInjector<CropSwitchesAdapter> {
  private final javax.inject.Provider<AnalyticsEventTracker> trackerProvider;

  public FieldInjector(javax.inject.Provider<AnalyticsEventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(CropSwitchesAdapter instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(CropSwitchesAdapter instance, AnalyticsEventTracker tracker) {
    instance.tracker = tracker;
  }
}
