/*
 * Turns a NavigationCommand into an UpdateAppPromptService through
 * AppModule.provideNavigatorBinding and rejects a null result; the class is abstract and has no
 * get().
 */
package app.di5;

import app.appupdate.NavigationCommand;
import app.update.api.UpdateAppPromptService;

public abstract class AnalyticsFactory implements dagger.internal.Factory<UpdateAppPromptService> {
  public static UpdateAppPromptService provideAnalytics(AppModule instance,
      NavigationCommand navigationPort) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNavigatorBinding(navigationPort));
  }
}
