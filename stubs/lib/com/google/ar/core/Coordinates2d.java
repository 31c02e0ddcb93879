// Stand-in for ARCore's Coordinates2d (com.google.ar:core is replaced by this device stand-in): the 2D
// coordinate systems that Frame.transformCoordinates2d converts between.
package com.google.ar.core;

public enum Coordinates2d {
    OPENGL_NORMALIZED_DEVICE_COORDINATES,
    TEXTURE_NORMALIZED
}
