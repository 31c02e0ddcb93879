// Stand-in for ARCore's exception of the same name (com.google.ar:core is replaced by the device
// stand-in in com.google.ar.core): thrown when ARCore cannot be used.
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
    public UnavailableException() {
        super();
    }

    public UnavailableException(String message) {
        super(message);
    }
}
