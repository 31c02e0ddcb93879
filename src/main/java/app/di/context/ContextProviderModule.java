package app.di.context;

import android.content.Context;

import app.client.Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing in this class caches the Client; each call asks the factory again.
 */
public final class ContextProviderModule implements Factory<Client> {
    public static Client provideFromContext(Context context) {
        return Preconditions.checkNotNullFromProvides(ClientFactory.Companion.createClient(context));
    }
}
