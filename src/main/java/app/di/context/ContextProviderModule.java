package app.di.context;

import android.content.Context;

import app.client.Client;

import nu.e_2;
import nu.j_2;

/**
 * Nothing in this class caches the Client; each call asks the factory again.
 */
public final class ContextProviderModule implements e_2<Client> {
    public static Client provideFromContext(Context context) {
        return j_2.e(ClientFactory.Companion.createClient(context));
    }
}
