// Stand-in for ARCore's exception of the same name (com.google.ar:core is replaced by the device
// stand-in in com.google.ar.core): thrown when the camera is not available to the AR session.
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException() {
        super();
    }

    public CameraNotAvailableException(String message) {
        super(message);
    }
}
