package app.consents.adapter;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.consents.view.ConsentWebFragment;

public final class ConsentWebFragmentMembersInjector implements dagger.MembersInjector<ConsentWebFragment> {
  private final javax.inject.Provider<StatusBarColor> trackerProvider;

  public ConsentWebFragmentMembersInjector(javax.inject.Provider<StatusBarColor> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(ConsentWebFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the public tracker field directly; a null argument is stored unchanged.
   */
  public static void injectTracker(ConsentWebFragment instance, StatusBarColor tracker) {
    instance.statusBarColor = tracker;
  }
}
