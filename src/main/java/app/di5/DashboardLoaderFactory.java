/*
 * Abstract holder whose only member is a static method that maps UpdateStrings to a VersionSource
 * through AppModule.provideCropBinding and throws on null.
 */
package app.di5;

import app.di.singleton.UpdateStrings;
import appupdate.VersionSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DashboardLoaderFactory implements Factory<VersionSource> {
  public static VersionSource provideInstance(AppModule component, UpdateStrings beta) {
    return Preconditions.checkNotNull(component.provideCropBinding(beta));
  }
}
