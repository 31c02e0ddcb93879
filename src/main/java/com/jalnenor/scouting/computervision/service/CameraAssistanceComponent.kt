/*
 * Pairs a selected Component with a reuse-existing-configuration flag and an optional photo result
 * that defaults to null.
 */
package com.jalnenor.scouting.computervision.service

import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResult
import com.jalnenor.scoutingapp.core.model.Component

data class CameraAssistanceComponent(val component: Component, val useExistingConfiguration: Boolean, val photoTaken: HiResProcessingResult? = null)
