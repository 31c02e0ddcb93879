// Stand-in for ARCore's exception of the same name (com.google.ar:core is replaced by the device
// stand-in in com.google.ar.core): thrown when the user declined to install ARCore.
package com.google.ar.core.exceptions;

public class UnavailableUserDeclinedInstallationException extends UnavailableException {
    public UnavailableUserDeclinedInstallationException() {
        super();
    }

    public UnavailableUserDeclinedInstallationException(String message) {
        super(message);
    }
}
