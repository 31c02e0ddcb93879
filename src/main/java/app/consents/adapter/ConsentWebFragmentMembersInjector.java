package app.consents.adapter;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.consents.view.ConsentWebFragment;

public final class ConsentWebFragmentMembersInjector implements dagger.MembersInjector<ConsentWebFragment> {
  /**
   * Writes the public tracker field directly; a null argument is stored unchanged.
   */
  public static void injectTracker(ConsentWebFragment instance, StatusBarColor tracker) {
    instance.tracker = tracker;
  }
}
