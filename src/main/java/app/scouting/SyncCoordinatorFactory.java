/*
 * Builds SyncCoordinator objects from UserSettings, a Context, two boolean LiveData streams and a
 * ForegroundTracker. The factory stores a Provider for each input. get resolves them in field
 * order and passes them to createInstance, which calls the SyncCoordinator constructor, so every
 * get makes a new coordinator. The built type is also what TripImplMembersInjector writes into
 * TripImpl.synchronizationService.
 */
package app.scouting;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.lifecycle.ForegroundTracker;
import app.repository.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCoordinatorFactory implements Factory<SyncCoordinator> {
    private final Provider<UserSettings> userSettingsProvider;
    private final Provider<Context> contextProvider;
    /**
     * enabledLiveData and visibleLiveData have the same type, so swapping them in any signature
     * still compiles. Only the argument position keeps them apart.
     */
    private final Provider<LiveData<Boolean>> enabledLiveData;
    private final Provider<LiveData<Boolean>> visibleLiveData;
    private final Provider<ForegroundTracker> foregroundTrackerProvider;

    public SyncCoordinatorFactory(Provider<UserSettings> userSettingsProvider, Provider<Context> contextProvider, Provider<LiveData<Boolean>> enabledLiveData, Provider<LiveData<Boolean>> visibleLiveData, Provider<ForegroundTracker> foregroundTrackerProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.contextProvider = contextProvider;
        this.enabledLiveData = enabledLiveData;
        this.visibleLiveData = visibleLiveData;
        this.foregroundTrackerProvider = foregroundTrackerProvider;
    }

    public static SyncCoordinatorFactory create(Provider<UserSettings> userSettingsProvider, Provider<Context> contextProvider, Provider<LiveData<Boolean>> enabledLiveData, Provider<LiveData<Boolean>> visibleLiveData, Provider<ForegroundTracker> foregroundTrackerProvider) {
        return new SyncCoordinatorFactory(userSettingsProvider, contextProvider, enabledLiveData, visibleLiveData, foregroundTrackerProvider);
    }

    /**
     * liveData receives the enabled stream and liveData2 the visible stream, because get passes
     * them in that order.
     */
    public static SyncCoordinator createInstance(UserSettings userSettings, Context context, LiveData<Boolean> liveData, LiveData<Boolean> liveData2, ForegroundTracker foregroundTracker) {
        return new SyncCoordinator(userSettings, context, liveData, liveData2, foregroundTracker);
    }

    @Override
    public SyncCoordinator get() {
        // Java evaluates these arguments left to right, so a failing provider stops the call
        // before SyncCoordinator is constructed.
        return createInstance(this.userSettingsProvider.get(), this.contextProvider.get(), this.enabledLiveData.get(), this.visibleLiveData.get(), this.foregroundTrackerProvider.get());
    }
}
