/*
 * Builds the camera assistance service shared by the computervision tests. It uses real
 * post-processors and a recognition service that fails whenever it is asked for a model.
 * ChosenInMemory keeps the component choice in two plain fields, so a test can read back what
 * setComponent stored.
 */
package com.jalnenor.scouting.computervision.service

import android.content.ContextWrapper
import com.jalnenor.scouting.computervision.imageprocessing.hires.GenericHiResImageProcessor
import com.jalnenor.scouting.computervision.imageprocessing.hires.PostProcessorManager
import com.jalnenor.scouting.computervision.imageprocessing.hires.RenmeVexRecognitionHiResImageProcessor
import com.jalnenor.scouting.computervision.nativeprocessor.RenmeVexNativeProcessor
import com.jalnenor.scouting.computervision.utils.SdkVersionChecker
import com.jalnenor.scoutingapp.core.model.Component

/** Test helper: the component choice kept in memory, none chosen yet. */
class ChosenInMemory : ComponentSelectionPersistenceService {
    /**
     * Both fields start as UNDEFINED, so a fresh service has no stored choice.
     */
    override var selectedScoutingComponent: Component = Component.UNDEFINED
    override var selectedScoutingSubcomponent: Component = Component.UNDEFINED
}

/** Test helper: the camera's assistance service on an Android 14 host with no recognition model loaded, the choice kept in [persisted]. */
fun hostCameraAssistance(persisted: ComponentSelectionPersistenceService = ChosenInMemory()): CameraAssistanceServiceImpl {
    // ContextWrapper hands its calls to its base context, so with a null base any call that
    // reaches it throws NullPointerException.
    val context = ContextWrapper(null)
    return CameraAssistanceServiceImpl(
        PostProcessorManager(RenmeVexRecognitionHiResImageProcessor(RenmeVexNativeProcessor(), context), GenericHiResImageProcessor(context)),
        ImageRecognitionService { error("no model is loaded for these components") },
        object : SdkVersionChecker {
            // Fixed version and device strings, so anything that reads them gets the same values
            // in every run.
            override val androidApiVersion = "34"
            override val deviceReleaseNumber = "14"
            override val appVersionCode = "1"
            override val appVersionName = "1.0"
            override val deviceManufacturer = "host"
            override val deviceModel = "robolectric"
        },
        persisted
    )
}
