package app.di5;

import com.jalnenor.scouting.computervision.view.sharedcamera.SolnoTorSettings;
import app.repository.UserSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Maps UserSettings to the SolnoTorSettings type from the computervision package through the
 * module. The settings provider is queried on each get().
 */
public final class SolnoTorSettingsFactory implements Factory<SolnoTorSettings> {
  private final AppModule module;
  private final Provider<UserSettings> userSettingsProvider;

  public SolnoTorSettingsFactory(AppModule module,
      Provider<UserSettings> userSettingsProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static SolnoTorSettingsFactory create(AppModule module,
      Provider<UserSettings> userSettingsProvider) {
    return new SolnoTorSettingsFactory(module, userSettingsProvider);
  }

  public static SolnoTorSettings provideInstance(AppModule module, UserSettings repository) {
    // A null from provideSolnoTorSettings throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSolnoTorSettings(repository));
  }

  @Override
  public SolnoTorSettings get() {
    return provideInstance(module, userSettingsProvider.get());
  }
}
