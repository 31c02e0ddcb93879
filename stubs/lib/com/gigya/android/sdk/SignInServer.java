// Stand-in for the sign-in service's own server, where the sign-in SDK stand-in (Gigya) keeps its accounts: one
// store of entries by key, held by the replacement backend's process (stubs/backend, its paths signin/{store}/{key})
// on the loopback URL that the app is pointed at (scouting.backend.url). So the backend stand-in reads an account
// by its UID, as the real backend asks the sign-in service's server, and the accounts outlive the app's process.
package com.gigya.android.sdk;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class SignInServer<V> {

    private final String store;
    private final Class<V> type;
    private final Gson gson = new Gson();

    SignInServer(String store, Class<V> type) {
        this.store = store;
        this.type = type;
    }

    /** The entry of [key], or null where the server holds none. */
    V get(String key) {
        String body = call("GET", key, null);
        return body == null ? null : gson.fromJson(body, type);
    }

    void put(String key, V value) {
        call("PUT", key, gson.toJson(value));
    }

    boolean containsKey(String key) {
        return get(key) != null;
    }

    private String call(String method, String key, String body) {
        try {
            URL url = new URL(System.getProperty("scouting.backend.url", "https://api.backend.example/") + "signin/" + store + "/"
                    + URLEncoder.encode(key, StandardCharsets.UTF_8.name()));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (status >= 300) {
                throw new IOException(method + " " + url + ": HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
