package app.scouting.photo2;

import app.repository.ImageFileStore;

import dagger.internal.Factory;

/**
 * Builds a new repository on each get. The DAO always comes first and the image store second, both
 * here and in the constructor it calls.
 */
public final class TripSessionFactory implements Factory<UnconfirmedPhotoRepositoryImpl> {
   private final javax.inject.Provider<UnconfirmedPhotoDao> unconfirmedPhotoDaoProvider;

   /**
    * Holds an ImageFileStore despite its name.
    */
   private final javax.inject.Provider<ImageFileStore> photoRepositoryProvider;

   public TripSessionFactory(javax.inject.Provider<UnconfirmedPhotoDao> unconfirmedPhotoDaoProvider, javax.inject.Provider<ImageFileStore> photoRepositoryProvider) {
      this.unconfirmedPhotoDaoProvider = unconfirmedPhotoDaoProvider;
      this.photoRepositoryProvider = photoRepositoryProvider;
   }

   public static TripSessionFactory create(javax.inject.Provider<UnconfirmedPhotoDao> unconfirmedPhotoDaoProvider, javax.inject.Provider<ImageFileStore> photoRepositoryProvider) {
      return new TripSessionFactory(unconfirmedPhotoDaoProvider, photoRepositoryProvider);
   }

   public static UnconfirmedPhotoRepositoryImpl newInstance(UnconfirmedPhotoDao unconfirmedPhotoDao, ImageFileStore imageFileStore) {
      return new UnconfirmedPhotoRepositoryImpl(unconfirmedPhotoDao, imageFileStore);
   }

   @Override
   public UnconfirmedPhotoRepositoryImpl get() {
      return newInstance(this.unconfirmedPhotoDaoProvider.get(), this.photoRepositoryProvider.get());
   }
}
