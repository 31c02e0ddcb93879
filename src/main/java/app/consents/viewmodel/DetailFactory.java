package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.core.tasks.Base64Decoder;

import consents.viewmodel.DeepLinkParser;

import navigation.NavigatorProvider;

import javax.inject.Provider;

/**
 * Supplies ConsentWebViewModel. Three dependencies are read from sources on every build, and the
 * SavedStateHandle comes from the caller.
 */
public final class DetailFactory {
    private final Provider<NavigatorProvider> accountSource;

    private final Provider<Base64Decoder> settingsSource;

    private final Provider<DeepLinkParser> profileSource;

    public DetailFactory(Provider<NavigatorProvider> accountSource,
      Provider<Base64Decoder> settingsSource,
      Provider<DeepLinkParser> profileSource) {
        this.accountSource = accountSource;
        this.settingsSource = settingsSource;
        this.profileSource = profileSource;
    }

    public static DetailFactory create(Provider<NavigatorProvider> accountSource,
      Provider<Base64Decoder> settingsSource,
      Provider<DeepLinkParser> profileSource) {
        return new DetailFactory(accountSource, settingsSource, profileSource);
    }

    public ConsentWebViewModel build(SavedStateHandle handle) {
        // Order must match the constructor: navigator, decoder, parser, handle. Go by the declared
        // types, because the parameter names of newInstance do not describe them.
        return newInstance(accountSource.get(), settingsSource.get(), profileSource.get(), handle);
    }

    public static ConsentWebViewModel newInstance(NavigatorProvider state,
      Base64Decoder accountOwner, DeepLinkParser profileOwner, SavedStateHandle handle) {
        return new ConsentWebViewModel(state, accountOwner, profileOwner, handle);
    }
}
