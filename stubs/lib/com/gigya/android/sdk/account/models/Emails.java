// Stand-in for the Gigya sign-in SDK, which is not served: an account's verified and unverified
// email addresses (read from JSON with Gson).
package com.gigya.android.sdk.account.models;

import java.util.List;

public class Emails {

    private List<String> verified;
    private List<String> unverified;

    public List<String> getVerified() {
        return verified;
    }

    public List<String> getUnverified() {
        return unverified;
    }
}
