// Stand-in for ARCore's exception of the same name (com.google.ar:core is replaced by the device
// stand-in in com.google.ar.core): thrown when a session configuration is not supported.
package com.google.ar.core.exceptions;

public class UnsupportedConfigurationException extends RuntimeException {
    public UnsupportedConfigurationException() {
        super();
    }

    public UnsupportedConfigurationException(String message) {
        super(message);
    }
}
