package app.consents.adapter;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.consents.view.CaliforniaConsentFragment;

public final class CaliforniaConsentFragmentMembersInjector implements dagger.MembersInjector<CaliforniaConsentFragment> {
  private final javax.inject.Provider<StatusBarColor> trackerProvider;

  public CaliforniaConsentFragmentMembersInjector(javax.inject.Provider<StatusBarColor> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(CaliforniaConsentFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the public tracker field directly; a null argument is stored unchanged.
   */
  public static void injectTracker(CaliforniaConsentFragment instance, StatusBarColor tracker) {
    instance.statusBarColor = tracker;
  }
}
