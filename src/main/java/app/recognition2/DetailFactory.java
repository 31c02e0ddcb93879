/*
 * Builds RecognitionDescriptionLoader instances from a LocaleProvider, UserSettings and a
 * PoiSharingRepository. The three providers stay unresolved until get, which pulls each one once
 * and hands them by position to newInstance. The order used here must therefore match the loader
 * constructor's parameter order.
 */
package app.recognition2;

import app.repository.PoiSharingRepository;
import app.repository.UserSettings;
import dagger.internal.Factory;
import locale.LocaleProvider;
import javax.inject.Provider;

public final class DetailFactory implements Factory<RecognitionDescriptionLoader> {
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<UserSettings> userSettings;

  private final Provider<PoiSharingRepository> poiSharingRepository;

  public DetailFactory(
      Provider<LocaleProvider> localeProvider,
      Provider<UserSettings> userSettings,
      Provider<PoiSharingRepository> poiSharingRepository) {
    this.localeProvider = localeProvider;
    this.userSettings = userSettings;
    this.poiSharingRepository = poiSharingRepository;
  }

  @Override
  public RecognitionDescriptionLoader get() {
    // A new loader is created on each call. If the providers are scoped, several loaders can share
    // one settings or repository object.
    return newInstance(localeProvider.get(), userSettings.get(), poiSharingRepository.get());
  }

  public static DetailFactory create(
      Provider<LocaleProvider> localeProvider,
      Provider<UserSettings> userSettings,
      Provider<PoiSharingRepository> poiSharingRepository) {
    return new DetailFactory(localeProvider, userSettings, poiSharingRepository);
  }

  public static RecognitionDescriptionLoader newInstance(
      LocaleProvider localeProvider,
      UserSettings userSettings,
      PoiSharingRepository poiSharingRepository) {
    return new RecognitionDescriptionLoader(localeProvider, userSettings, poiSharingRepository);
  }
}
