// Stand-in for the Gigya sign-in SDK, which is not served: the callback of a login or registration.
package com.gigya.android.sdk;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;

public abstract class GigyaLoginCallback<A extends GigyaAccount> extends GigyaCallback<A> {

    /** Called when the user leaves a social login without signing in. */
    public void onOperationCanceled() {
    }

    public void onPendingVerification(GigyaApiResponse response, String regToken) {
    }
}
