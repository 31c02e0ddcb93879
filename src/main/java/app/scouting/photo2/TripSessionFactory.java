/*
 * Supplies Dagger with an UnconfirmedPhotoRepositoryImpl built from an UnconfirmedPhotoDao and an
 * ImageFileStore. get() asks both providers on every call and constructs a new repository each
 * time, while newInstance builds one directly from values already in hand.
 */
package app.scouting.photo2;

import app.repository.ImageFileStore;

import dagger.internal.Factory;

public final class TripSessionFactory implements Factory<UnconfirmedPhotoRepositoryImpl> {
   private final javax.inject.Provider<UnconfirmedPhotoDao> unconfirmedPhotoDaoProvider;

   /**
    * Passed as the repository constructor's second argument, after the DAO.
    */
   private final javax.inject.Provider<ImageFileStore> storageRepositoryProvider;

   public TripSessionFactory(javax.inject.Provider<UnconfirmedPhotoDao> unconfirmedPhotoDaoProvider, javax.inject.Provider<ImageFileStore> storageRepositoryProvider) {
      this.unconfirmedPhotoDaoProvider = unconfirmedPhotoDaoProvider;
      this.storageRepositoryProvider = storageRepositoryProvider;
   }

   public static TripSessionFactory create(javax.inject.Provider<UnconfirmedPhotoDao> unconfirmedPhotoDaoProvider, javax.inject.Provider<ImageFileStore> storageRepositoryProvider) {
      return new TripSessionFactory(unconfirmedPhotoDaoProvider, storageRepositoryProvider);
   }

   public static UnconfirmedPhotoRepositoryImpl newInstance(UnconfirmedPhotoDao unconfirmedPhotoDao, ImageFileStore storageRepository) {
      return new UnconfirmedPhotoRepositoryImpl(unconfirmedPhotoDao, storageRepository);
   }

   @Override
   public UnconfirmedPhotoRepositoryImpl get() {
      return newInstance(this.unconfirmedPhotoDaoProvider.get(), this.storageRepositoryProvider.get());
   }
}
