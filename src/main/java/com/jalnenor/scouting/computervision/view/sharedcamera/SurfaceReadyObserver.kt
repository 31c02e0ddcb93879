/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera

class SurfaceReadyObserver
