/*
 * Factory that assembles a PoiSharingRepository from the AppModule and six injected dependencies.
 * Each get() call resolves all six providers in constructor order and passes the values to the
 * static provideInteractor. That method forwards them to AppModule.providePoiSharingRepository and
 * throws if the result is null. The factory keeps no instance of its own, so any sharing comes
 * from how the providers and the module are scoped.
 */
package app.di5;

import app.core.resources.ResourceProvider;
import app.emergence.DecimalValueFormatterWrapper;
import app.repository.PhotoRepository;
import app.repository.PoiSharingRepository;
import app.repository.RecognitionRepository;
import app.repository.UserSettings;
import app.suggestions.SuggestionFilter;

public final class InteractorProvider implements dagger.internal.Factory<PoiSharingRepository> {
  private final AppModule module;

  private final javax.inject.Provider<UserSettings> userSettingsProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider;

  private final javax.inject.Provider<PhotoRepository> photoRepositoryProvider;

  private final javax.inject.Provider<SuggestionFilter> suggestionFilterProvider;

  /**
   * Holds a provider of the DecimalValueFormatterWrapper.Factory itself, not of formatters; that
   * factory object is what reaches the module.
   */
  private final javax.inject.Provider<DecimalValueFormatterWrapper.Factory> decimalValueFormatterFactoryProvider;

  /**
   * The constructor only stores references and calls no provider before get(), so building this
   * factory creates no dependencies.
   */
  public InteractorProvider(AppModule module,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider,
      javax.inject.Provider<PhotoRepository> photoRepositoryProvider,
      javax.inject.Provider<SuggestionFilter> suggestionFilterProvider,
      javax.inject.Provider<DecimalValueFormatterWrapper.Factory> decimalValueFormatterFactoryProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.recognitionRepositoryProvider = recognitionRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.suggestionFilterProvider = suggestionFilterProvider;
    this.decimalValueFormatterFactoryProvider = decimalValueFormatterFactoryProvider;
  }

  @Override
  public PoiSharingRepository get() {
    // Java evaluates these arguments left to right, so if one provider throws, the earlier ones
    // have already been resolved and the later ones are never called.
    return provideInteractor(module, userSettingsProvider.get(), resourceProviderProvider.get(), recognitionRepositoryProvider.get(), photoRepositoryProvider.get(), suggestionFilterProvider.get(), decimalValueFormatterFactoryProvider.get());
  }

  public static InteractorProvider create(AppModule module,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider,
      javax.inject.Provider<PhotoRepository> photoRepositoryProvider,
      javax.inject.Provider<SuggestionFilter> suggestionFilterProvider,
      javax.inject.Provider<DecimalValueFormatterWrapper.Factory> decimalValueFormatterFactoryProvider) {
    return new InteractorProvider(module, userSettingsProvider, resourceProviderProvider, recognitionRepositoryProvider, photoRepositoryProvider, suggestionFilterProvider, decimalValueFormatterFactoryProvider);
  }

  /**
   * Usable without a factory instance when all six values are already at hand;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static PoiSharingRepository provideInteractor(AppModule instance,
      UserSettings userSettings, ResourceProvider resourceProvider,
      RecognitionRepository recognitionRepository, PhotoRepository photoRepository,
      SuggestionFilter suggestionFilter,
      DecimalValueFormatterWrapper.Factory decimalValueFormatterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePoiSharingRepository(userSettings, resourceProvider, recognitionRepository, photoRepository, suggestionFilter, decimalValueFormatterFactory));
  }
}
