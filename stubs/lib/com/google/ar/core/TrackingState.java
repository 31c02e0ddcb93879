// Stand-in for ARCore's TrackingState (com.google.ar:core is replaced by this device stand-in).
package com.google.ar.core;

public enum TrackingState {
    TRACKING,
    PAUSED,
    STOPPED
}
