/*
 * Passes a GooglePlayUpdateStoreInfo to AppModule.provideLogger and returns the non-null
 * UpdateStoreInfo; the class is abstract and has only this static method.
 */
package app.di5;

import update.GooglePlayUpdateStoreInfo;
import update.UpdateStoreInfo;

public abstract class UpdateStoreInfoFactory implements dagger.internal.Factory<UpdateStoreInfo> {
  public static UpdateStoreInfo provideUpdateStoreInfo(AppModule instance,
      GooglePlayUpdateStoreInfo logger) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLogger(logger));
  }
}
