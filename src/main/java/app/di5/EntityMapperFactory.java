package app.di5;

import app.repository.UserSettings;
import app.update.api.AppUpdateInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder with one static method that hands UserSettings to
 * AppModule.provideAppUpdateChecker and returns the AppUpdateInfoProvider, throwing on null.
 */
public abstract class EntityMapperFactory implements Factory<AppUpdateInfoProvider> {
  public static AppUpdateInfoProvider provideInstance(AppModule module, UserSettings repository) {
    return Preconditions.checkNotNull(module.provideAppUpdateChecker(repository));
  }
}
