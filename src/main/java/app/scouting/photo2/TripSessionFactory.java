package app.scouting.photo2;

import app.repository.ImageFileStore;

import nu.e_2;

/**
 * Builds a new repository on each get. The DAO always comes first and the image store second, both
 * here and in the constructor it calls.
 */
public final class TripSessionFactory implements e_2<UnconfirmedPhotoRepositoryImpl> {
   private final yv.a_2<UnconfirmedPhotoDao> unconfirmedPhotoDaoProvider;

   /**
    * Holds an ImageFileStore despite its name.
    */
   private final yv.a_2<ImageFileStore> photoRepositoryProvider;

   public TripSessionFactory(yv.a_2<UnconfirmedPhotoDao> unconfirmedPhotoDaoProvider, yv.a_2<ImageFileStore> photoRepositoryProvider) {
      this.unconfirmedPhotoDaoProvider = unconfirmedPhotoDaoProvider;
      this.photoRepositoryProvider = photoRepositoryProvider;
   }

   public static TripSessionFactory create(yv.a_2<UnconfirmedPhotoDao> unconfirmedPhotoDaoProvider, yv.a_2<ImageFileStore> photoRepositoryProvider) {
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
