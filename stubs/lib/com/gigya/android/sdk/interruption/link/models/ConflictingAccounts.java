// Stand-in for the Gigya sign-in SDK, which is not served: the accounts that share a login
// identifier with a new social identity (read from JSON with Gson).
package com.gigya.android.sdk.interruption.link.models;

import java.util.ArrayList;
import java.util.List;

public class ConflictingAccounts {

    private List<String> loginProviders = new ArrayList<>();
    private String loginID;

    public List<String> getLoginProviders() {
        return loginProviders;
    }

    public String getLoginID() {
        return loginID;
    }
}
