/*
 * Turns a SavedStateHandle into a new presenter of this package's SytelixIdentificationPresenter
 * type, resolving eight providers only when createWith runs. One dependency is a different class
 * with the same simple name, app.di.sessionfactory.SytelixIdentificationPresenter, so that type is
 * always written fully qualified here while the built type is not. PoiListProvider exposes
 * createWith as a SavedStateViewModelFactory.
 */
package app.lorlera;

import androidx.lifecycle.SavedStateHandle;

import app.poi.viewmodel2.PoiDependencies;

import app.di7.AppDependencies;

import app.scouting.PhotoMetadataResolver;

import app.valvotor.SyteLixIdentificationItemsProvider;

import app.recognition2.RecognitionSelectionHandler;

import app.component.model.ActionType2;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * Builds a SytelixIdentificationPresenter. It takes the same PoiDependencies, AppDependencies,
 * PhotoMetadataResolver, GlobalActionFilter and action stream types as PoiDetailsFactory.
 */
public final class PoiListFactory {
    private final Provider<PoiDependencies> baseDependenciesProvider;
    private final Provider<AppDependencies> dependenciesProvider;
    private final Provider<PhotoMetadataResolver> spacialMetadataProviderProvider;
    /**
     * Supplies a SyteLixIdentificationItemsProvider, a dependency that PoiDetailsFactory does not
     * take.
     */
    private final Provider<SyteLixIdentificationItemsProvider> syteLixOverviewPerspectiveProvider;
    /**
     * Without the package prefix, this would name the app.lorlera class that this factory returns
     * instead of the app.di.sessionfactory class.
     */
    private final Provider<app.di.sessionfactory.SytelixIdentificationPresenter> syteLixRecognitionDetailsPerspectiveProvider;
    /**
     * GlobalActionFilter is sixth here, the same position it holds in PoiDetailsFactory.
     */
    private final Provider<GlobalActionFilter> mutliweedGlobalToLocalActionMapperProvider;
    private final Provider<RecognitionSelectionHandler> syteLixRecognitionSelectionChangeServiceProvider;
    /**
     * The action stream is the last provider here but the seventh in PoiDetailsFactory, so
     * argument positions must be checked against each constructor separately.
     */
    private final Provider<PublishSubject<ActionType2>> globalActionsProvider;

    /**
     * The eight parameter types are pairwise distinct, so a swapped pair in any call fails to
     * compile.
     */
    public PoiListFactory(Provider<PoiDependencies> baseDependenciesProvider, Provider<AppDependencies> dependenciesProvider, Provider<PhotoMetadataResolver> spacialMetadataProviderProvider, Provider<SyteLixIdentificationItemsProvider> syteLixOverviewPerspectiveProvider, Provider<app.di.sessionfactory.SytelixIdentificationPresenter> syteLixRecognitionDetailsPerspectiveProvider, Provider<GlobalActionFilter> mutliweedGlobalToLocalActionMapperProvider, Provider<RecognitionSelectionHandler> syteLixRecognitionSelectionChangeServiceProvider, Provider<PublishSubject<ActionType2>> globalActionsProvider) {
        this.baseDependenciesProvider = baseDependenciesProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.spacialMetadataProviderProvider = spacialMetadataProviderProvider;
        this.syteLixOverviewPerspectiveProvider = syteLixOverviewPerspectiveProvider;
        this.syteLixRecognitionDetailsPerspectiveProvider = syteLixRecognitionDetailsPerspectiveProvider;
        this.mutliweedGlobalToLocalActionMapperProvider = mutliweedGlobalToLocalActionMapperProvider;
        this.syteLixRecognitionSelectionChangeServiceProvider = syteLixRecognitionSelectionChangeServiceProvider;
        this.globalActionsProvider = globalActionsProvider;
    }

    public static PoiListFactory create(Provider<PoiDependencies> baseDependenciesProvider, Provider<AppDependencies> dependenciesProvider, Provider<PhotoMetadataResolver> spacialMetadataProviderProvider, Provider<SyteLixIdentificationItemsProvider> syteLixOverviewPerspectiveProvider, Provider<app.di.sessionfactory.SytelixIdentificationPresenter> syteLixRecognitionDetailsPerspectiveProvider, Provider<GlobalActionFilter> mutliweedGlobalToLocalActionMapperProvider, Provider<RecognitionSelectionHandler> syteLixRecognitionSelectionChangeServiceProvider, Provider<PublishSubject<ActionType2>> globalActionsProvider) {
        return new PoiListFactory(baseDependenciesProvider, dependenciesProvider, spacialMetadataProviderProvider, syteLixOverviewPerspectiveProvider, syteLixRecognitionDetailsPerspectiveProvider, mutliweedGlobalToLocalActionMapperProvider, syteLixRecognitionSelectionChangeServiceProvider, globalActionsProvider);
    }

    /**
     * Order follows the presenter constructor, with the handle ninth and last. The fifth argument
     * is the passed-in app.di.sessionfactory presenter, not the object being built.
     */
    public static SytelixIdentificationPresenter newInstance(PoiDependencies baseDependencies, AppDependencies dependencies, PhotoMetadataResolver spacialMetadataProvider, SyteLixIdentificationItemsProvider syteLixOverviewPerspective, app.di.sessionfactory.SytelixIdentificationPresenter syteLixRecognitionDetailsPerspective, GlobalActionFilter mutliweedGlobalToLocalActionMapper, RecognitionSelectionHandler syteLixRecognitionSelectionChangeService, PublishSubject<ActionType2> globalActions, SavedStateHandle savedState) {
        return new SytelixIdentificationPresenter(baseDependencies, dependencies, spacialMetadataProvider, syteLixOverviewPerspective, syteLixRecognitionDetailsPerspective, mutliweedGlobalToLocalActionMapper, syteLixRecognitionSelectionChangeService, globalActions, savedState);
    }

    /**
     * Each call reads all eight providers in argument order and builds a new presenter. The handle
     * is passed through unchanged, and a get() that throws stops construction before the later
     * providers are read.
     */
    public SytelixIdentificationPresenter createWith(SavedStateHandle handle) {
        return newInstance(this.baseDependenciesProvider.get(), this.dependenciesProvider.get(), this.spacialMetadataProviderProvider.get(), this.syteLixOverviewPerspectiveProvider.get(), this.syteLixRecognitionDetailsPerspectiveProvider.get(), this.mutliweedGlobalToLocalActionMapperProvider.get(), this.syteLixRecognitionSelectionChangeServiceProvider.get(), this.globalActionsProvider.get(), handle);
    }
}
