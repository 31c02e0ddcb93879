// Stand-in for ARCore's exception of the same name (com.google.ar:core is replaced by the device
// stand-in in com.google.ar.core): thrown when the device cannot run ARCore.
package com.google.ar.core.exceptions;

public class UnavailableDeviceNotCompatibleException extends UnavailableException {
    public UnavailableDeviceNotCompatibleException() {
        super();
    }

    public UnavailableDeviceNotCompatibleException(String message) {
        super(message);
    }
}
