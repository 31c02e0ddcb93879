package com.jalnenor.scouting.computervision.view.properties

import com.jalnenor.scouting.computervision.imageprocessing.preview.PreviewImageProcessor

/**
 * Holds properties related to the Computer Vision part of App, namely the CV Camera Listener.
 */
class ComputerVisionPropertiesHolder {
    /**
     * Null until a listener is assigned, so every reader has to handle the null case.
     */
    var cvCameraListener: PreviewImageProcessor? = null
}
