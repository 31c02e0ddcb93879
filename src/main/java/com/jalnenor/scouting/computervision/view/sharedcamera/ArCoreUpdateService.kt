package com.jalnenor.scouting.computervision.view.sharedcamera

/**
 * The checker calls this only after settings permit it and a connection is reported.
 */
interface ArCoreUpdateService {
    /**
     * Requests installation or update of ARCore.
     */
    fun requestArCoreUpdate()
}
