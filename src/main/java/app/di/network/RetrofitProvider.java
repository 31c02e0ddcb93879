/*
 * Turns an injected Moshi into a JsonConverter by passing it to
 * JsonFactories.Factory.createMoshiBridge; get asks the Moshi provider first, then builds the
 * converter.
 */
package app.di.network;

import com.squareup.moshi.Moshi;

import json.JsonConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitProvider implements Factory<JsonConverter> {
    private final javax.inject.Provider<Moshi> moshiProvider;

    public RetrofitProvider(javax.inject.Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    public static RetrofitProvider create(javax.inject.Provider<Moshi> moshiProvider) {
        return new RetrofitProvider(moshiProvider);
    }

    /**
     * Throws NullPointerException if createMoshiBridge returns null; the moshi argument itself is
     * passed on without a check.
     */
    public static JsonConverter provideRetrofit(Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(JsonFactories.Factory.createMoshiBridge(moshi));
    }

    @Override
    public JsonConverter get() {
        return provideRetrofit(moshiProvider.get());
    }
}
