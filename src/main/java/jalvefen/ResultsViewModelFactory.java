package jalvefen;

import app.core.resources.ResourceProvider;
import app.device.PermissionRequester;
import app.repository.PhotoRepository;
import app.repository.UserSettings;
import app.results.DistanceHeaderFormatter;
import app.results.JalveFenPresenter;
import app.radar3.RadarMarkersContract;
import app.connectivity.ConnectivityMonitor;
import app.scouting.NotificationCountFormatter;
import app.scouting.SyncCoordinator;
import app.scouting.UnseenPoiCounter;
import app.toast.ToastService;
import analytics.events.AnalyticsEventTracker;
import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO;
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.JalveFenUserAction;
import format.ShortDateTimeFormatter;
import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds JalveFenViewModel from seventeen providers. Each get() creates a new view model, and
 * this class keeps none.
 */
public final class ResultsViewModelFactory implements Factory<JalveFenViewModel> {

    /**
     * Field and parameter names do not describe their types. For example,
     * resultsRepositoryProvider holds a NavigatorProvider, measureProvider a JalveFenPresenter,
     * and unitsProvider an UnseenPoiCounter. Go by the declared type.
     */
    private final Provider<NavigatorProvider> resultsRepositoryProvider;

    private final Provider<PhotoRepository> poiItemsProvider;

    private final Provider<JalveFenPresenter> measureProvider;

    private final Provider<SyncCoordinator> settingsProvider;

    private final Provider<UserSettings> sessionProvider;

    private final Provider<ConnectivityMonitor> analyticsProvider;

    private final Provider<ToastService> networkProvider;

    private final Provider<ResourceProvider> poiProvider;

    private final Provider<RadarMarkersContract> itemFactoryProvider;

    private final Provider<ShortDateTimeFormatter> exportProvider;

    private final Provider<NotificationCountFormatter> userProvider;

    private final Provider<DistanceHeaderFormatter> userActionProvider;

    private final Provider<AnalyticsEventTracker> eventProvider;

    private final Provider<io.reactivex.Observable<JalveFenUserAction>> resultsActionProvider;

    private final Provider<UnseenPoiCounter> unitsProvider;

    private final Provider<PermissionRequester> stateProvider;

    private final Provider<io.reactivex.Flowable<MeasureUnitsDTO>> measureUnitsProvider;

    /**
     * The constructor only stores each provider and resolves none of them, so no dependency is
     * created until get().
     */
    public ResultsViewModelFactory(Provider<NavigatorProvider> resultsRepositoryProvider,
        Provider<PhotoRepository> poiItemsProvider, Provider<JalveFenPresenter> measureProvider,
        Provider<SyncCoordinator> settingsProvider, Provider<UserSettings> sessionProvider,
        Provider<ConnectivityMonitor> analyticsProvider, Provider<ToastService> networkProvider,
        Provider<ResourceProvider> poiProvider, Provider<RadarMarkersContract> itemFactoryProvider,
        Provider<ShortDateTimeFormatter> exportProvider, Provider<NotificationCountFormatter> userProvider,
        Provider<DistanceHeaderFormatter> userActionProvider, Provider<AnalyticsEventTracker> eventProvider,
        Provider<io.reactivex.Observable<JalveFenUserAction>> resultsActionProvider,
        Provider<UnseenPoiCounter> unitsProvider, Provider<PermissionRequester> stateProvider,
        Provider<io.reactivex.Flowable<MeasureUnitsDTO>> measureUnitsProvider) {

        this.resultsRepositoryProvider = resultsRepositoryProvider;
        this.poiItemsProvider = poiItemsProvider;
        this.measureProvider = measureProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.poiProvider = poiProvider;
        this.itemFactoryProvider = itemFactoryProvider;
        this.exportProvider = exportProvider;
        this.userProvider = userProvider;
        this.userActionProvider = userActionProvider;
        this.eventProvider = eventProvider;
        this.resultsActionProvider = resultsActionProvider;
        this.unitsProvider = unitsProvider;
        this.stateProvider = stateProvider;
        this.measureUnitsProvider = measureUnitsProvider;
    }

    /**
     * Takes the same seventeen providers in the constructor's order. Adding or removing a
     * dependency means changing the fields, constructor, create, newInstance and get together.
     */
    public static ResultsViewModelFactory create(Provider<NavigatorProvider> resultsRepositoryProvider,
        Provider<PhotoRepository> poiItemsProvider, Provider<JalveFenPresenter> measureProvider,
        Provider<SyncCoordinator> settingsProvider, Provider<UserSettings> sessionProvider,
        Provider<ConnectivityMonitor> analyticsProvider, Provider<ToastService> networkProvider,
        Provider<ResourceProvider> poiProvider, Provider<RadarMarkersContract> itemFactoryProvider,
        Provider<ShortDateTimeFormatter> exportProvider, Provider<NotificationCountFormatter> userProvider,
        Provider<DistanceHeaderFormatter> userActionProvider, Provider<AnalyticsEventTracker> eventProvider,
        Provider<io.reactivex.Observable<JalveFenUserAction>> resultsActionProvider,
        Provider<UnseenPoiCounter> unitsProvider, Provider<PermissionRequester> stateProvider,
        Provider<io.reactivex.Flowable<MeasureUnitsDTO>> measureUnitsProvider) {

        return new ResultsViewModelFactory(resultsRepositoryProvider, poiItemsProvider, measureProvider,
            settingsProvider, sessionProvider, analyticsProvider, networkProvider, poiProvider, itemFactoryProvider,
            exportProvider, userProvider, userActionProvider, eventProvider, resultsActionProvider, unitsProvider,
            stateProvider, measureUnitsProvider);
    }

    /**
     * Entry point that takes already-resolved instances. get() routes through it, so construction
     * happens in one place.
     */
    public static JalveFenViewModel newInstance(NavigatorProvider resultsRepositoryProvider,
        PhotoRepository poiItemsProvider, JalveFenPresenter measureProvider,
        SyncCoordinator settingsProvider, UserSettings sessionProvider,
        ConnectivityMonitor analyticsProvider, ToastService networkProvider,
        ResourceProvider poiProvider, RadarMarkersContract itemFactoryProvider,
        ShortDateTimeFormatter exportProvider, NotificationCountFormatter userProvider,
        DistanceHeaderFormatter userActionProvider, AnalyticsEventTracker eventProvider,
        io.reactivex.Observable<JalveFenUserAction> resultsActionProvider, UnseenPoiCounter unitsProvider,
        PermissionRequester stateProvider, io.reactivex.Flowable<MeasureUnitsDTO> measureUnitsProvider) {

        // All seventeen types differ, so an argument swapped here or in get() fails to compile
        // rather than passing the wrong object.
        return new JalveFenViewModel(resultsRepositoryProvider, poiItemsProvider, measureProvider, settingsProvider,
            sessionProvider, analyticsProvider, networkProvider, poiProvider, itemFactoryProvider, exportProvider,
            userProvider, userActionProvider, eventProvider, resultsActionProvider, unitsProvider, stateProvider,
            measureUnitsProvider);
    }

    @Override
    public JalveFenViewModel get() {

        // The providers are resolved left to right in Java argument order, so any side effects of
        // their get() calls happen in that order.
        return newInstance(resultsRepositoryProvider.get(), poiItemsProvider.get(), measureProvider.get(),
            settingsProvider.get(), sessionProvider.get(), analyticsProvider.get(), networkProvider.get(),
            poiProvider.get(), itemFactoryProvider.get(), exportProvider.get(), userProvider.get(),
            userActionProvider.get(), eventProvider.get(), resultsActionProvider.get(), unitsProvider.get(),
            stateProvider.get(), measureUnitsProvider.get());
    }
}
