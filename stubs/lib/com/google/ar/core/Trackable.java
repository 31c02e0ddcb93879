// Stand-in for ARCore's Trackable (com.google.ar:core is replaced by this device stand-in): something
// the session tracks in the world, here the device stand-in's one detected Plane.
package com.google.ar.core;

import java.util.Collection;

public interface Trackable {
    TrackingState getTrackingState();

    Anchor createAnchor(Pose pose);

    Collection<Anchor> getAnchors();
}
