package app.scouting;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.lifecycle.ForegroundTracker;
import app.repository.UserSettings;

import nu.e_2;

import yv.a_2;

public final class SyncCoordinatorFactory implements e_2<SyncCoordinator> {
    private final a_2<UserSettings> userSettingsProvider;
    private final a_2<Context> contextProvider;
    /**
     * Both LiveData fields share one type, so the compiler cannot catch them being swapped.
     * Enabled must stay first and visible second.
     */
    private final a_2<LiveData<Boolean>> enabledLiveData;
    private final a_2<LiveData<Boolean>> visibleLiveData;
    private final a_2<ForegroundTracker> foregroundTrackerProvider;

    public SyncCoordinatorFactory(a_2<UserSettings> userSettingsProvider, a_2<Context> contextProvider, a_2<LiveData<Boolean>> enabledLiveData, a_2<LiveData<Boolean>> visibleLiveData, a_2<ForegroundTracker> foregroundTrackerProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.contextProvider = contextProvider;
        this.enabledLiveData = enabledLiveData;
        this.visibleLiveData = visibleLiveData;
        this.foregroundTrackerProvider = foregroundTrackerProvider;
    }

    public static SyncCoordinatorFactory create(a_2<UserSettings> userSettingsProvider, a_2<Context> contextProvider, a_2<LiveData<Boolean>> enabledLiveData, a_2<LiveData<Boolean>> visibleLiveData, a_2<ForegroundTracker> foregroundTrackerProvider) {
        return new SyncCoordinatorFactory(userSettingsProvider, contextProvider, enabledLiveData, visibleLiveData, foregroundTrackerProvider);
    }

    /**
     * liveData receives the enabled source and liveData2 the visible one, as get() passes them.
     * Keep this order in step with the SyncCoordinator constructor.
     */
    public static SyncCoordinator createInstance(UserSettings userSettings, Context context, LiveData<Boolean> liveData, LiveData<Boolean> liveData2, ForegroundTracker foregroundTracker) {
        return new SyncCoordinator(userSettings, context, liveData, liveData2, foregroundTracker);
    }

    @Override
    public SyncCoordinator get() {
        // Builds a new coordinator per call; nothing is cached.
        return createInstance(this.userSettingsProvider.get(), this.contextProvider.get(), this.enabledLiveData.get(), this.visibleLiveData.get(), this.foregroundTrackerProvider.get());
    }
}
