// Stand-in for ARCore's exception of the same name (com.google.ar:core is replaced by the device
// stand-in in com.google.ar.core): thrown when the session is not running.
package com.google.ar.core.exceptions;

public class SessionPausedException extends IllegalStateException {
    public SessionPausedException() {
        super();
    }

    public SessionPausedException(String message) {
        super(message);
    }
}
