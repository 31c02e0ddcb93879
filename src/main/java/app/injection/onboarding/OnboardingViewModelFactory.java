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
    private final javax.inject.Provider<OtherResultMapper> analyticsProvider;
    private final javax.inject.Provider<PhotoRepository> phoneServiceProvider;
    private final javax.inject.Provider<RecognitionSelectionHandler> preferencesProvider;
    private final javax.inject.Provider<NavigatorProvider> repositoryProvider;
    private final javax.inject.Provider<SytelixCompareStrings> stateFactoryProvider;
    private final javax.inject.Provider<ResourceProvider> useCaseProvider;

    /**
     * The parameter order here differs from the field declaration order, and create passes its
     * arguments in this constructor order.
     */
    public OnboardingViewModelFactory(javax.inject.Provider<NavigatorProvider> repositoryProvider, javax.inject.Provider<SytelixCompareStrings> stateFactoryProvider, javax.inject.Provider<OtherResultMapper> analyticsProvider, javax.inject.Provider<PhotoRepository> phoneServiceProvider, javax.inject.Provider<RecognitionSelectionHandler> preferencesProvider, javax.inject.Provider<ResourceProvider> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateFactoryProvider = stateFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.phoneServiceProvider = phoneServiceProvider;
        this.preferencesProvider = preferencesProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Every call resolves all six providers again and builds a new view model around the given
     * saved state.
     */
    public SytelixCompareViewModel createViewModel(SavedStateHandle savedState) {
        return newInstance(this.repositoryProvider.get(), this.stateFactoryProvider.get(), this.analyticsProvider.get(), this.phoneServiceProvider.get(), this.preferencesProvider.get(), this.useCaseProvider.get(), savedState);
    }

    /**
     * The argument order must match the SytelixCompareViewModel constructor. All seven types
     * differ, so swapping two arguments fails to compile rather than wiring the wrong object.
     */
    public static SytelixCompareViewModel newInstance(NavigatorProvider navigatorProvider, SytelixCompareStrings stringProvider, OtherResultMapper coreAnalytics, PhotoRepository authManager, RecognitionSelectionHandler localRepository, ResourceProvider cacheManager, SavedStateHandle savedState) {
        return new SytelixCompareViewModel(navigatorProvider, stringProvider, coreAnalytics, authManager, localRepository, cacheManager, savedState);
    }

    public static OnboardingViewModelFactory create(javax.inject.Provider<NavigatorProvider> repositoryProvider, javax.inject.Provider<SytelixCompareStrings> stateFactoryProvider, javax.inject.Provider<OtherResultMapper> analyticsProvider, javax.inject.Provider<PhotoRepository> phoneServiceProvider, javax.inject.Provider<RecognitionSelectionHandler> preferencesProvider, javax.inject.Provider<ResourceProvider> useCaseProvider) {
        return new OnboardingViewModelFactory(repositoryProvider, stateFactoryProvider, analyticsProvider, phoneServiceProvider, preferencesProvider, useCaseProvider);
    }
}
