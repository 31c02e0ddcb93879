package app.di.network;

import com.squareup.moshi.v_2;

import json.JsonConverter;

import nu.e_2;
import nu.j_2;

public final class RetrofitProvider implements e_2<JsonConverter> {
    private final yv.a_2<v_2> moshiProvider;

    public RetrofitProvider(yv.a_2<v_2> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    public static RetrofitProvider create(yv.a_2<v_2> moshiProvider) {
        return new RetrofitProvider(moshiProvider);
    }

    public static JsonConverter provideRetrofit(v_2 moshi) {
        return j_2.e(JsonFactories.Factory.createJsonConverter(moshi));
    }

    /**
     * The Moshi instance is fetched from moshiProvider on each call, so the converter is built
     * around whatever that provider returns.
     */
    @Override
    public JsonConverter get() {
        return provideRetrofit(moshiProvider.get());
    }
}
