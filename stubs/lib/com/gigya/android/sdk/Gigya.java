// Stand-in for the Gigya sign-in SDK, which is not served. It keeps the accounts registered through
// it, and their passwords, at the sign-in service's server (its stand-in SignInServer): a wrong password or an unknown login ID is refused with
// the SDK's error 403042, registering a taken email is refused with the SDK's validation error
// 400009. No provider's sign-in page can be shown here: a social provider login (Google, Apple,
// Facebook ...) signs in the e-mail that the system property scouting.social.email names, and
// without it answers as cancelled by the user. A new e-mail becomes a new social account; an e-mail
// that an account without this provider holds answers 403043 (login identifier exists) with a reg
// token, for which accounts.getConflictingAccount names that account's providers, and a login with
// that reg token and the account's password links the provider to it.
// No verification mail can be sent here, so a registered address stays unverified: registering, and
// signing in with the right password, answer the SDK's 206002 (account pending verification) with
// the account's UID, profile and a reg token, as the site's verify-email policy makes the SDK do. A
// reg token it issued finalizes the registration (accounts.finalizeRegistration); a call with any
// other reg token is refused with 400006. Callbacks run on the calling thread, but a social login's
// arrives later on the main thread, as when the provider's page closes.
package com.gigya.android.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class Gigya<A extends GigyaAccount> {

    private static final int INVALID_PARAMETER_VALUE = 400006;
    private static final int VALIDATION_ERROR = 400009;
    private static final int UNIQUE_IDENTIFIER_EXISTS = 400003;
    private static final int INVALID_LOGIN_ID = 403042;
    private static final int LOGIN_ID_DOES_NOT_EXIST = 403047;
    private static final int ACCOUNT_PENDING_VERIFICATION = 206002;
    private static final int LOGIN_IDENTIFIER_EXISTS = 403043;
    private static final String SOCIAL_EMAIL = "scouting.social.email";

    /** Registered accounts by lower-cased login ID. */
    private static final SignInServer<JsonObject> ACCOUNTS = new SignInServer<>("accounts", JsonObject.class);
    private static final SignInServer<String> PASSWORDS = new SignInServer<>("passwords", String.class);
    /** Login IDs of the accounts whose registration a reg token stands for, by reg token. */
    private static final Map<String, String> REG_TOKENS = new HashMap<>();
    /** Accounts made by a social login, by lower-cased e-mail. */
    private static final SignInServer<JsonObject> SOCIAL_ACCOUNTS = new SignInServer<>("social", JsonObject.class);
    /** The lower-cased e-mail and the provider that a 403043 reg token would link, by reg token. */
    private static final Map<String, String[]> LINK_TOKENS = new HashMap<>();

    private static Application application;
    private static Gigya<?> instance;

    private final Class<A> accountScheme;
    private final Gson gson = new Gson();
    private String apiKey;
    private String apiDomain;

    private Gigya(Class<A> accountScheme) {
        this.accountScheme = accountScheme;
    }

    public static void setApplication(Application application) {
        Gigya.application = application;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V extends GigyaAccount> Gigya<V> getInstance(Class<V> accountClazz) {
        if (instance == null || instance.accountScheme != accountClazz) {
            instance = new Gigya<>(accountClazz);
        }
        return (Gigya<V>) instance;
    }

    public void init(String apiKey, String apiDomain) {
        this.apiKey = apiKey;
        this.apiDomain = apiDomain;
    }

    public void send(String api, Map<String, ?> params, GigyaCallback<GigyaApiResponse> callback) {
        String loginId = string(params, "loginID");
        switch (api) {
            case "accounts.isAvailableLoginID": {
                JsonObject body = okBody();
                body.addProperty("isAvailable", findAccount(loginId) == null);
                callback.onSuccess(new GigyaApiResponse(body.toString()));
                return;
            }
            case "accounts.resetPassword":
                if (findAccount(loginId) == null) {
                    callback.onError(error(LOGIN_ID_DOES_NOT_EXIST, "Login identifier does not exist", null));
                } else {
                    callback.onSuccess(new GigyaApiResponse(okBody().toString()));
                }
                return;
            case "accounts.finalizeRegistration": {
                JsonObject account;
                synchronized (ACCOUNTS) {
                    String owner = REG_TOKENS.remove(string(params, "regToken"));
                    account = owner == null ? null : ACCOUNTS.get(owner);
                    if (account != null) {
                        account.addProperty("isRegistered", true);
                        ACCOUNTS.put(owner, account);
                    }
                }
                if (account == null) {
                    callback.onError(error(INVALID_PARAMETER_VALUE, "Invalid parameter value", "Invalid regToken"));
                } else {
                    JsonObject body = account.deepCopy();
                    body.addProperty("callId", callId());
                    body.addProperty("time", Instant.now().toString());
                    callback.onSuccess(new GigyaApiResponse(body.toString()));
                }
                return;
            }
            case "accounts.getConflictingAccount": {
                JsonObject conflicting = null;
                synchronized (ACCOUNTS) {
                    String[] link = LINK_TOKENS.get(string(params, "regToken"));
                    if (link != null) {
                        conflicting = new JsonObject();
                        conflicting.add("loginProviders", new Gson().toJsonTree(providers(holder(link[0]))));
                        conflicting.addProperty("loginID", link[0]);
                    }
                }
                if (conflicting == null) {
                    callback.onError(error(INVALID_PARAMETER_VALUE, "Invalid parameter value", "Invalid regToken"));
                } else {
                    JsonObject body = okBody();
                    body.add("conflictingAccount", conflicting);
                    callback.onSuccess(new GigyaApiResponse(body.toString()));
                }
                return;
            }
            default:
                callback.onError(error(INVALID_PARAMETER_VALUE, "Invalid parameter value", "Unsupported method " + api));
        }
    }

    public void login(String loginId, String password, GigyaLoginCallback<A> callback) {
        JsonObject account = findAccount(loginId);
        String stored;
        synchronized (ACCOUNTS) {
            stored = loginId == null ? null : PASSWORDS.get(key(loginId));
        }
        if (account == null || stored == null || !stored.equals(password)) {
            callback.onError(error(INVALID_LOGIN_ID, "Invalid LoginID", "invalid loginID or password"));
        } else if (!account.get("isVerified").getAsBoolean()) {
            callback.onError(pendingVerification(account, loginId));
        } else {
            callback.onSuccess(toAccount(account));
        }
    }

    /**
     * A login by parameters. With a "regToken" of a 403043 it links that social provider to the account of the
     * login ID, once the password is right, and then signs in as a password login does.
     */
    public void login(Map<String, ?> params, GigyaLoginCallback<A> callback) {
        String loginId = string(params, "loginID");
        String password = string(params, "password");
        String regToken = string(params, "regToken");
        if (regToken != null) {
            synchronized (ACCOUNTS) {
                String[] link = LINK_TOKENS.get(regToken);
                if (link == null) {
                    callback.onError(error(INVALID_PARAMETER_VALUE, "Invalid parameter value", "Invalid regToken"));
                    return;
                }
                JsonObject account = ACCOUNTS.get(link[0]);
                if (account == null || !link[0].equals(key(String.valueOf(loginId))) || !PASSWORDS.get(link[0]).equals(password)) {
                    callback.onError(error(INVALID_LOGIN_ID, "Invalid LoginID", "invalid loginID or password"));
                    return;
                }
                account.addProperty("socialProviders", account.get("socialProviders").getAsString() + "," + link[1]);
                ACCOUNTS.put(link[0], account);
                LINK_TOKENS.remove(regToken);
            }
        }
        login(loginId, password, callback);
    }

    /**
     * A social provider login, as the identity named by the system property scouting.social.email; without it
     * the user has left the provider's page, and the login ends as cancelled.
     */
    public void login(String socialProvider, Map<String, ?> params, GigyaLoginCallback<A> callback) {
        new Handler(Looper.getMainLooper()).post(() -> socialLogin(socialProvider, callback));
    }

    private void socialLogin(String socialProvider, GigyaLoginCallback<A> callback) {
        String email = System.getProperty(SOCIAL_EMAIL, "").trim();
        if (email.isEmpty()) {
            callback.onOperationCanceled();
            return;
        }
        JsonObject account;
        JsonObject signedIn = null;
        String regToken = null;
        synchronized (ACCOUNTS) {
            account = holder(key(email));
            if (account == null) {
                account = okBody();
                account.addProperty("UID", callId());
                account.addProperty("isRegistered", true);
                account.addProperty("isActive", true);
                account.addProperty("isVerified", true);
                account.addProperty("created", Instant.now().toString());
                account.addProperty("socialProviders", socialProvider);
                JsonObject profile = new JsonObject();
                profile.addProperty("email", email);
                account.add("profile", profile);
                JsonObject emails = new JsonObject();
                JsonArray verified = new JsonArray();
                verified.add(email);
                emails.add("verified", verified);
                emails.add("unverified", new JsonArray());
                account.add("emails", emails);
                SOCIAL_ACCOUNTS.put(key(email), account);
            }
            if (providers(account).contains(socialProvider)) {
                signedIn = account.deepCopy();
                signedIn.addProperty("loginProvider", socialProvider);
            } else {
                regToken = callId();
                LINK_TOKENS.put(regToken, new String[] {key(email), socialProvider});
            }
        }
        if (signedIn != null) {
            callback.onSuccess(toAccount(signedIn));
        } else {
            JsonObject extra = new JsonObject();
            extra.addProperty("regToken", regToken);
            callback.onError(error(LOGIN_IDENTIFIER_EXISTS, "Login identifier exists", "loginID already exists", extra));
        }
    }

    /** The account, site or social, that holds the lower-cased e-mail. */
    private static JsonObject holder(String email) {
        JsonObject account = ACCOUNTS.get(email);
        return account != null ? account : SOCIAL_ACCOUNTS.get(email);
    }

    private static List<String> providers(JsonObject account) {
        return Arrays.asList(account.get("socialProviders").getAsString().split(","));
    }

    public void register(String email, String password, Map<String, ?> params, GigyaLoginCallback<A> callback) {
        JsonObject account = null;
        GigyaError refusal = null;
        synchronized (ACCOUNTS) {
            if (email == null || ACCOUNTS.containsKey(key(email))) {
                JsonObject validationError = new JsonObject();
                validationError.addProperty("errorCode", UNIQUE_IDENTIFIER_EXISTS);
                validationError.addProperty("message", "email already exists");
                validationError.addProperty("fieldName", "email");
                JsonArray validationErrors = new JsonArray();
                validationErrors.add(validationError);
                JsonObject extra = new JsonObject();
                extra.add("validationErrors", validationErrors);
                refusal = error(VALIDATION_ERROR, "Validation error", "email already exists", extra);
            } else {
                account = okBody();
                account.addProperty("UID", UUID.randomUUID().toString().replace("-", ""));
                account.addProperty("loginProvider", "site");
                account.addProperty("socialProviders", "site");
                account.addProperty("isRegistered", params != null && Boolean.parseBoolean(String.valueOf(params.get("finalizeRegistration"))));
                account.addProperty("isActive", true);
                account.addProperty("isVerified", false);
                account.addProperty("created", Instant.now().toString());
                JsonObject profile = profile(params == null ? null : params.get("profile"));
                profile.addProperty("email", email);
                account.add("profile", profile);
                // No verification mail can be sent here, so the address stays unverified.
                JsonObject emails = new JsonObject();
                JsonArray unverified = new JsonArray();
                unverified.add(email);
                emails.add("verified", new JsonArray());
                emails.add("unverified", unverified);
                account.add("emails", emails);
                ACCOUNTS.put(key(email), account);
                PASSWORDS.put(key(email), password);
                refusal = pendingVerification(account, email);
            }
        }
        callback.onError(refusal);
    }

    /** The SDK's 206002 for an account whose address is not verified: its UID, profile and a new reg token for it. */
    private static GigyaError pendingVerification(JsonObject account, String loginId) {
        String regToken = callId();
        JsonObject extra = new JsonObject();
        synchronized (ACCOUNTS) {
            REG_TOKENS.put(regToken, key(loginId));
            for (String field : new String[] {"UID", "profile", "emails", "isRegistered", "isVerified", "loginProvider"}) {
                extra.add(field, account.get(field).deepCopy());
            }
        }
        extra.addProperty("regToken", regToken);
        return error(ACCOUNT_PENDING_VERIFICATION, "Account Pending Verification", "Account Pending Verification", extra);
    }

    /** The stand-in keeps no session, so there is nothing to end. */
    public void logout() {
    }

    private A toAccount(JsonObject account) {
        JsonObject answer = account.deepCopy();
        answer.addProperty("callId", callId());
        answer.addProperty("time", Instant.now().toString());
        return gson.fromJson(answer, accountScheme);
    }

    private JsonObject profile(Object given) {
        JsonElement element = null;
        if (given instanceof String) {
            element = JsonParser.parseString((String) given);
        } else if (given != null) {
            element = gson.toJsonTree(given);
        }
        return element != null && element.isJsonObject() ? element.getAsJsonObject().deepCopy() : new JsonObject();
    }

    private static JsonObject findAccount(String loginId) {
        if (loginId == null) {
            return null;
        }
        synchronized (ACCOUNTS) {
            return ACCOUNTS.get(key(loginId));
        }
    }

    private static String key(String loginId) {
        return loginId.trim().toLowerCase(Locale.ROOT);
    }

    private static String string(Map<String, ?> params, String name) {
        Object value = params == null ? null : params.get(name);
        return value == null ? null : value.toString();
    }

    private static JsonObject okBody() {
        JsonObject body = new JsonObject();
        body.addProperty("callId", callId());
        body.addProperty("errorCode", 0);
        body.addProperty("statusCode", 200);
        body.addProperty("statusReason", "OK");
        body.addProperty("time", Instant.now().toString());
        return body;
    }

    private static GigyaError error(int code, String message, String details) {
        return error(code, message, details, new JsonObject());
    }

    /** An error whose data is the whole JSON answer, as the SDK gives it. */
    private static GigyaError error(int code, String message, String details, JsonObject extra) {
        JsonObject body = extra.deepCopy();
        String callId = callId();
        int statusCode = code / 1000;
        body.addProperty("callId", callId);
        body.addProperty("errorCode", code);
        body.addProperty("errorMessage", message);
        if (details != null) {
            body.addProperty("errorDetails", details);
        }
        body.addProperty("statusCode", statusCode);
        body.addProperty("statusReason", statusCode == 206 ? "Partial Content" : statusCode == 403 ? "Forbidden" : "Bad Request");
        body.addProperty("time", Instant.now().toString());
        return new GigyaError(body.toString(), code, message, callId);
    }

    private static String callId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
