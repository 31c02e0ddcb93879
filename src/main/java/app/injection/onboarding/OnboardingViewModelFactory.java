/*
 * Builds SytelixCompareViewModel instances for a saved-state view model setup. The factory holds
 * six providers and resolves none of them when it is built. Each createViewModel call resolves all
 * six in constructor order, adds the caller's SavedStateHandle and passes the seven values to
 * newInstance, which calls the view model constructor. The static create is the entry point used
 * to build the factory from its providers.
 */
package app.injection.onboarding;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;
import app.recognition2.RecognitionSelectionHandler;
import app.repository.PhotoRepository;
import app.search.OtherResultMapper;

import navigation.NavigatorProvider;

/**
 * Not a no-argument provider. The view model also needs a SavedStateHandle saved state that is supplied per
 * call, so this class offers createViewModel instead of get.
 */
public final class OnboardingViewModelFactory {
    /**
     * The six provider fields are assigned by name in the constructor, so their declaration order
     * has no effect; they are read only in createViewModel.
     */
    private final javax.inject.Provider<OtherResultMapper> sytelixSearchResultToProbabilityRecognitionConverterProvider;
    private final javax.inject.Provider<PhotoRepository> photoBucketsRepositoryProvider;
    private final javax.inject.Provider<RecognitionSelectionHandler> syteLixRecognitionSelectionChangeServiceProvider;
    private final javax.inject.Provider<NavigatorProvider> navigationProvider;
    private final javax.inject.Provider<SytelixCompareStrings> compareSytelixRecognitionResourceProviderProvider;
    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

    /**
     * The parameter order here (navigator, strings, mapper, repository, selection handler,
     * resources) is the one that create, createViewModel and newInstance also use.
     */
    public OnboardingViewModelFactory(javax.inject.Provider<NavigatorProvider> navigationProvider, javax.inject.Provider<SytelixCompareStrings> compareSytelixRecognitionResourceProviderProvider, javax.inject.Provider<OtherResultMapper> sytelixSearchResultToProbabilityRecognitionConverterProvider, javax.inject.Provider<PhotoRepository> photoBucketsRepositoryProvider, javax.inject.Provider<RecognitionSelectionHandler> syteLixRecognitionSelectionChangeServiceProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        this.navigationProvider = navigationProvider;
        this.compareSytelixRecognitionResourceProviderProvider = compareSytelixRecognitionResourceProviderProvider;
        this.sytelixSearchResultToProbabilityRecognitionConverterProvider = sytelixSearchResultToProbabilityRecognitionConverterProvider;
        this.photoBucketsRepositoryProvider = photoBucketsRepositoryProvider;
        this.syteLixRecognitionSelectionChangeServiceProvider = syteLixRecognitionSelectionChangeServiceProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    /**
     * Each call resolves every provider again, so the view model receives whatever each provider
     * hands out at that moment; savedState is passed through unchanged as the last argument.
     */
    public SytelixCompareViewModel createViewModel(SavedStateHandle savedState) {
        return newInstance(this.navigationProvider.get(), this.compareSytelixRecognitionResourceProviderProvider.get(), this.sytelixSearchResultToProbabilityRecognitionConverterProvider.get(), this.photoBucketsRepositoryProvider.get(), this.syteLixRecognitionSelectionChangeServiceProvider.get(), this.resourceProviderProvider.get(), savedState);
    }

    /**
     * The argument order must match the SytelixCompareViewModel constructor. All seven types
     * differ, so swapping two arguments fails to compile rather than wiring the wrong object.
     */
    public static SytelixCompareViewModel newInstance(NavigatorProvider navigation, SytelixCompareStrings compareSytelixRecognitionResourceProvider, OtherResultMapper sytelixSearchResultToProbabilityRecognitionConverter, PhotoRepository photoBucketsRepository, RecognitionSelectionHandler syteLixRecognitionSelectionChangeService, ResourceProvider resourceProvider, SavedStateHandle savedState) {
        return new SytelixCompareViewModel(navigation, compareSytelixRecognitionResourceProvider, sytelixSearchResultToProbabilityRecognitionConverter, photoBucketsRepository, syteLixRecognitionSelectionChangeService, resourceProvider, savedState);
    }

    /**
     * Static entry point that only calls the constructor with the providers in the same order,
     * keeping no cache between calls.
     */
    public static OnboardingViewModelFactory create(javax.inject.Provider<NavigatorProvider> navigationProvider, javax.inject.Provider<SytelixCompareStrings> compareSytelixRecognitionResourceProviderProvider, javax.inject.Provider<OtherResultMapper> sytelixSearchResultToProbabilityRecognitionConverterProvider, javax.inject.Provider<PhotoRepository> photoBucketsRepositoryProvider, javax.inject.Provider<RecognitionSelectionHandler> syteLixRecognitionSelectionChangeServiceProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        return new OnboardingViewModelFactory(navigationProvider, compareSytelixRecognitionResourceProviderProvider, sytelixSearchResultToProbabilityRecognitionConverterProvider, photoBucketsRepositoryProvider, syteLixRecognitionSelectionChangeServiceProvider, resourceProviderProvider);
    }
}
