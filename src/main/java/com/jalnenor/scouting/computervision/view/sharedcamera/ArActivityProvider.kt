/*
 * Gives the Activity used for AR checks, or null.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera

import android.app.Activity

interface ArActivityProvider {
    fun getArActivity(): Activity?
}
