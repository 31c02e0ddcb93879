// Stand-in for the Gigya sign-in SDK, which is not served: a successful or failed API answer, read
// from its JSON body.
package com.gigya.android.sdk.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class GigyaApiResponse {

    private final String json;
    private final JsonObject body;

    public GigyaApiResponse(String json) {
        this.json = json;
        this.body = JsonParser.parseString(json).getAsJsonObject();
    }

    public String asJson() {
        return json;
    }

    /** The top-level field as the given type, or null when the answer has no such field. */
    public <V> V getField(String key, Class<V> clazz) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return new Gson().fromJson(value, clazz);
    }

    public int getErrorCode() {
        JsonElement value = body.get("errorCode");
        return value == null ? 0 : value.getAsInt();
    }

    public String getErrorDetails() {
        JsonElement value = body.get("errorDetails");
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public int getStatusCode() {
        JsonElement value = body.get("statusCode");
        return value == null ? 200 : value.getAsInt();
    }
}
