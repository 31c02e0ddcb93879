package app.injection.onboarding;

import androidx.lifecycle.k0_2;

import app.core.resources.ResourceProvider;
import app.recognition2.RecognitionSelectionHandler;
import app.repository.PhotoRepository;
import app.search.OtherResultMapper;

import navigation.NavigatorProvider;

/**
 * Not a no-argument provider. The view model also needs a k0_2 saved state that is supplied per
 * call, so this class offers createViewModel instead of get.
 */
public final class OnboardingViewModelFactory {
    private final yv.a_2<OtherResultMapper> analyticsProvider;
    private final yv.a_2<PhotoRepository> phoneServiceProvider;
    private final yv.a_2<RecognitionSelectionHandler> preferencesProvider;
    private final yv.a_2<NavigatorProvider> repositoryProvider;
    private final yv.a_2<SytelixCompareStrings> stateFactoryProvider;
    private final yv.a_2<ResourceProvider> useCaseProvider;

    /**
     * The parameter order here differs from the field declaration order, and create passes its
     * arguments in this constructor order.
     */
    public OnboardingViewModelFactory(yv.a_2<NavigatorProvider> repositoryProvider, yv.a_2<SytelixCompareStrings> stateFactoryProvider, yv.a_2<OtherResultMapper> analyticsProvider, yv.a_2<PhotoRepository> phoneServiceProvider, yv.a_2<RecognitionSelectionHandler> preferencesProvider, yv.a_2<ResourceProvider> useCaseProvider) {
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
    public SytelixCompareViewModel createViewModel(k0_2 savedState) {
        return newInstance(this.repositoryProvider.get(), this.stateFactoryProvider.get(), this.analyticsProvider.get(), this.phoneServiceProvider.get(), this.preferencesProvider.get(), this.useCaseProvider.get(), savedState);
    }

    /**
     * The argument order must match the SytelixCompareViewModel constructor. All seven types
     * differ, so swapping two arguments fails to compile rather than wiring the wrong object.
     */
    public static SytelixCompareViewModel newInstance(NavigatorProvider navigatorProvider, SytelixCompareStrings stringProvider, OtherResultMapper coreAnalytics, PhotoRepository authManager, RecognitionSelectionHandler localRepository, ResourceProvider cacheManager, k0_2 savedState) {
        return new SytelixCompareViewModel(navigatorProvider, stringProvider, coreAnalytics, authManager, localRepository, cacheManager, savedState);
    }

    public static OnboardingViewModelFactory create(yv.a_2<NavigatorProvider> repositoryProvider, yv.a_2<SytelixCompareStrings> stateFactoryProvider, yv.a_2<OtherResultMapper> analyticsProvider, yv.a_2<PhotoRepository> phoneServiceProvider, yv.a_2<RecognitionSelectionHandler> preferencesProvider, yv.a_2<ResourceProvider> useCaseProvider) {
        return new OnboardingViewModelFactory(repositoryProvider, stateFactoryProvider, analyticsProvider, phoneServiceProvider, preferencesProvider, useCaseProvider);
    }
}
