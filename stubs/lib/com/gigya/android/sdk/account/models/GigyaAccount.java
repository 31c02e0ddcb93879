// Stand-in for the Gigya sign-in SDK, which is not served: the account that a login or
// registration answers with (read from the answer's JSON with Gson, so the fields keep the
// answer's key names).
package com.gigya.android.sdk.account.models;

public class GigyaAccount {

    private String UID;
    private String loginProvider;
    private Profile profile;
    private Emails emails;
    private int errorCode;
    private int statusCode;
    private String callId;

    public String getUID() {
        return UID;
    }

    public String getLoginProvider() {
        return loginProvider;
    }

    public Profile getProfile() {
        return profile;
    }

    public Emails getEmails() {
        return emails;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getCallId() {
        return callId;
    }
}
