package app.di5;

import android.app.Application;

import app.repository.ImageFileStore;
import app.scouting.BitmapSizeResolver;

public final class LocalDataSourceFactory implements dagger.internal.Factory<ImageFileStore> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<BitmapSizeResolver> daoProvider;

  public LocalDataSourceFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BitmapSizeResolver> daoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.daoProvider = daoProvider;
  }

  public static LocalDataSourceFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BitmapSizeResolver> daoProvider) {
    return new LocalDataSourceFactory(module, applicationProvider, daoProvider);
  }

  public static ImageFileStore provideLocalDataSource(AppModule instance,
      Application applicationProvider, BitmapSizeResolver daoProvider) {
    // The ImageFileStore comes from provideApplicationRepository, which takes the Application and
    // then a BitmapSizeResolver.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApplicationRepository(applicationProvider, daoProvider));
  }

  @Override
  public ImageFileStore get() {
    // Both dependencies are resolved on each get(), and no ImageFileStore is kept here. Reuse
    // depends on how this factory is scoped.
    return provideLocalDataSource(module, applicationProvider.get(), daoProvider.get());
  }
}
