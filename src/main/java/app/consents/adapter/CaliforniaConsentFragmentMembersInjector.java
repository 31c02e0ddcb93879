package app.consents.adapter;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.consents.view.CaliforniaConsentFragment;

public final class CaliforniaConsentFragmentMembersInjector implements dagger.MembersInjector<CaliforniaConsentFragment> {
  /**
   * Writes the public tracker field directly; a null argument is stored unchanged.
   */
  public static void injectTracker(CaliforniaConsentFragment instance, StatusBarColor tracker) {
    instance.tracker = tracker;
  }
}
