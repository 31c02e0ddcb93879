/*
 * Builds a CropRepository from four injected collaborators: a local and a remote crop data source,
 * a SessionTracker and UserSettings. get() reads one value from each provider, in constructor
 * order, and hands them to provideReport, which only calls the constructor. The static create and
 * provideReport let callers make the factory or the repository without holding an instance.
 */
package cropdata;

import app.crop.local.LocalCropsDataSource;
import app.notifications.factory.SessionTracker;
import app.repository.UserSettings;
import crop.remote.RemoteCropsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropRepository_Factory implements Factory<CropRepository> {
  private final Provider<LocalCropsDataSource> localDataSourceProvider;

  private final Provider<RemoteCropsDataSource> remoteDataSourceProvider;

  /**
   * Supplies the SessionTracker that goes third into the repository constructor.
   */
  private final Provider<SessionTracker> norvoNixManagerProvider;

  private final Provider<UserSettings> userSettingsRepositoryProvider;

  public CropRepository_Factory(Provider<LocalCropsDataSource> localDataSourceProvider,
      Provider<RemoteCropsDataSource> remoteDataSourceProvider, Provider<SessionTracker> norvoNixManagerProvider,
      Provider<UserSettings> userSettingsRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.norvoNixManagerProvider = norvoNixManagerProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public CropRepository get() {
    // Providers are read left to right; if one throws, the later ones are not asked and no
    // repository is built.
    return provideReport(localDataSourceProvider.get(), remoteDataSourceProvider.get(), norvoNixManagerProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static CropRepository_Factory create(Provider<LocalCropsDataSource> localDataSourceProvider,
      Provider<RemoteCropsDataSource> remoteDataSourceProvider,
      Provider<SessionTracker> norvoNixManagerProvider, Provider<UserSettings> userSettingsRepositoryProvider) {
    return new CropRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, norvoNixManagerProvider, userSettingsRepositoryProvider);
  }

  /**
   * A caller that already holds the four values can build a repository here without any provider.
   */
  public static CropRepository provideReport(LocalCropsDataSource localDataSource,
      RemoteCropsDataSource remoteDataSource, SessionTracker norvoNixManager,
      UserSettings userSettingsRepository) {
    return new CropRepository(localDataSource, remoteDataSource, norvoNixManager, userSettingsRepository);
  }
}
