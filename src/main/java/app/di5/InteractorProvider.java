package app.di5;

import app.core.resources.ResourceProvider;
import app.emergence.DecimalValueFormatterWrapper;
import app.repository.PhotoRepository;
import app.repository.PoiSharingRepository;
import app.repository.RecognitionRepository;
import app.repository.UserSettings;
import app.suggestions.SuggestionFilter;

/**
 * Supplies the PoiSharingRepository from AppModule.providePoiSharingRepository. It is built from
 * settings, resources, two repositories, a suggestion filter and a formatter factory.
 */
public final class InteractorProvider implements nu.e_2<PoiSharingRepository> {
  private final AppModule module;

  private final yv.a_2<UserSettings> userSettingsProvider;

  private final yv.a_2<ResourceProvider> resourceProvider;

  private final yv.a_2<RecognitionRepository> recognitionRepositoryProvider;

  private final yv.a_2<PhotoRepository> photoRepositoryProvider;

  private final yv.a_2<SuggestionFilter> suggestionFilterProvider;

  private final yv.a_2<DecimalValueFormatterWrapper.Factory> decimalValueFormatterFactoryProvider;

  public InteractorProvider(AppModule module,
      yv.a_2<UserSettings> userSettingsProvider,
      yv.a_2<ResourceProvider> resourceProvider,
      yv.a_2<RecognitionRepository> recognitionRepositoryProvider,
      yv.a_2<PhotoRepository> photoRepositoryProvider,
      yv.a_2<SuggestionFilter> suggestionFilterProvider,
      yv.a_2<DecimalValueFormatterWrapper.Factory> decimalValueFormatterFactoryProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
    this.resourceProvider = resourceProvider;
    this.recognitionRepositoryProvider = recognitionRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.suggestionFilterProvider = suggestionFilterProvider;
    this.decimalValueFormatterFactoryProvider = decimalValueFormatterFactoryProvider;
  }

  @Override
  public PoiSharingRepository get() {
    // The six sources are queried in field order on every call. Nothing is cached here, so each
    // get() can receive new dependencies.
    return provideInteractor(module, userSettingsProvider.get(), resourceProvider.get(), recognitionRepositoryProvider.get(), photoRepositoryProvider.get(), suggestionFilterProvider.get(), decimalValueFormatterFactoryProvider.get());
  }

  public static InteractorProvider create(AppModule module,
      yv.a_2<UserSettings> userSettingsProvider,
      yv.a_2<ResourceProvider> resourceProvider,
      yv.a_2<RecognitionRepository> recognitionRepositoryProvider,
      yv.a_2<PhotoRepository> photoRepositoryProvider,
      yv.a_2<SuggestionFilter> suggestionFilterProvider,
      yv.a_2<DecimalValueFormatterWrapper.Factory> decimalValueFormatterFactoryProvider) {
    return new InteractorProvider(module, userSettingsProvider, resourceProvider, recognitionRepositoryProvider, photoRepositoryProvider, suggestionFilterProvider, decimalValueFormatterFactoryProvider);
  }

  /**
   * The parameter names differ from the fields: the RecognitionRepository arrives as
   * localRepository, the PhotoRepository as remoteRepository, and the formatter factory as
   * looperProvider.
   */
  public static PoiSharingRepository provideInteractor(AppModule instance,
      UserSettings userSettings, ResourceProvider resourceProvider,
      RecognitionRepository localRepository, PhotoRepository remoteRepository,
      SuggestionFilter suggestionFilter,
      DecimalValueFormatterWrapper.Factory looperProvider) {
    // The RecognitionRepository must come before the PhotoRepository, since both are passed by
    // position to providePoiSharingRepository.
    return nu.j_2.e(instance.providePoiSharingRepository(userSettings, resourceProvider, localRepository, remoteRepository, suggestionFilter, looperProvider));
  }
}
