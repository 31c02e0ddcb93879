// Stand-in for the Gigya sign-in SDK, which is not served: an error answer, with its code and the
// answer's JSON body as data.
package com.gigya.android.sdk.network;

public class GigyaError {

    private final String data;
    private final int errorCode;
    private final String localizedMessage;
    private final String callId;

    public GigyaError(String data, int errorCode, String localizedMessage, String callId) {
        this.data = data;
        this.errorCode = errorCode;
        this.localizedMessage = localizedMessage;
        this.callId = callId;
    }

    public String getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    public String getCallId() {
        return callId;
    }

    @Override
    public String toString() {
        return "GigyaError{errorCode=" + errorCode + ", localizedMessage=" + localizedMessage + "}";
    }
}
