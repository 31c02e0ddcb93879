/*
 * Dagger factory for ConsentsViewModel, which receives a NavigatorProvider, the UserSettings
 * repository and a ComponentProvider through its constructor. Each get() resolves the three
 * providers in that order and returns a new view model, so no instance is shared between calls.
 */
package app.factory.scouting;

import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider;

import app.repository.UserSettings;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory creating {@link ConsentsViewModel} objects
 */
public final class ScoutingControllerFactory implements Factory<ConsentsViewModel> {
    private final Provider<NavigatorProvider> navigator;

    private final Provider<UserSettings> userSettings;

    private final Provider<ComponentProvider> componentProvider;

    public ScoutingControllerFactory(Provider<NavigatorProvider> navigator,
            Provider<UserSettings> userSettings,
            Provider<ComponentProvider> componentProvider) {

        this.navigator = navigator;
        this.userSettings = userSettings;
        this.componentProvider = componentProvider;
    }

    public static ScoutingControllerFactory create(
            Provider<NavigatorProvider> navigator,
            Provider<UserSettings> userSettings,
            Provider<ComponentProvider> componentProvider) {

        return new ScoutingControllerFactory(navigator, userSettings, componentProvider);
    }

    /**
     * Lets a caller build the view model straight from ready values without providers; get() is
     * this same call with freshly resolved arguments.
     */
    public static ConsentsViewModel newInstance(
            NavigatorProvider navigator, UserSettings userSettings, ComponentProvider componentProvider) {

        return new ConsentsViewModel(navigator, userSettings, componentProvider);
    }

    @Override public ConsentsViewModel get() {
        return newInstance(navigator.get(), userSettings.get(), componentProvider.get());
    }
}
