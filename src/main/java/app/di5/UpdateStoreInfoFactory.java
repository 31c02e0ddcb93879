package app.di5;

import update.GooglePlayUpdateStoreInfo;
import update.UpdateStoreInfo;

public final class UpdateStoreInfoFactory implements nu.e_2<UpdateStoreInfo> {
  /**
   * provideLogger turns the GooglePlayUpdateStoreInfo into the UpdateStoreInfo binding.
   */
  public static UpdateStoreInfo provideUpdateStoreInfo(AppModule instance,
      GooglePlayUpdateStoreInfo logger) {
    return nu.j_2.e(instance.provideLogger(logger));
  }
}
