package cropdata;

import app.crop.local.LocalCropsDataSource;
import app.notifications.factory.SessionTracker;
import app.repository.UserSettings;
import crop.remote.RemoteCropsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CropRepository on every get(). Nothing is cached here.
 */
public final class ReportFactory implements Factory<CropRepository> {
  private final Provider<LocalCropsDataSource> localDataSource;

  private final Provider<RemoteCropsDataSource> remoteDataSource;

  private final Provider<SessionTracker> sessionTracker;

  private final Provider<UserSettings> userSettings;

  /**
   * Providers are stored without null checks. A null one fails only when get() reaches it.
   */
  public ReportFactory(Provider<LocalCropsDataSource> localDataSource,
      Provider<RemoteCropsDataSource> remoteDataSource, Provider<SessionTracker> sessionTracker,
      Provider<UserSettings> userSettings) {
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
    this.sessionTracker = sessionTracker;
    this.userSettings = userSettings;
  }

  @Override
  public CropRepository get() {
    // Providers are queried left to right. If one throws, the later ones are never asked and no
    // repository is built.
    return provideReport(localDataSource.get(), remoteDataSource.get(), sessionTracker.get(), userSettings.get());
  }

  public static ReportFactory create(Provider<LocalCropsDataSource> localDataSource,
      Provider<RemoteCropsDataSource> remoteDataSource,
      Provider<SessionTracker> sessionTracker, Provider<UserSettings> userSettings) {
    return new ReportFactory(localDataSource, remoteDataSource, sessionTracker, userSettings);
  }

  /**
   * Builds the repository directly from ready instances, bypassing the providers.
   */
  public static CropRepository provideReport(LocalCropsDataSource localDataSource,
      RemoteCropsDataSource remoteDataSource, SessionTracker sessionTracker,
      UserSettings userSettings) {
    return new CropRepository(localDataSource, remoteDataSource, sessionTracker, userSettings);
  }
}
