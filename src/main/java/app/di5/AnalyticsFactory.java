package app.di5;

import app.appupdate.NavigationCommand;
import app.update.api.UpdateAppPromptService;

public final class AnalyticsFactory implements nu.e_2<UpdateAppPromptService> {
  /**
   * The NavigationCommand is passed to provideFirebaseAnalytics, which returns the
   * UpdateAppPromptService.
   */
  public static UpdateAppPromptService provideAnalytics(AppModule instance,
      NavigationCommand navigationPort) {
    return nu.j_2.e(instance.provideFirebaseAnalytics(navigationPort));
  }
}
