/*
 * Carries one high-resolution capture through processing: the Mat and Bitmap, the feed it came
 * from, optional sensor data, and the quality and metadata filled in by HiResImageProcessor and
 * its subclasses.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires

import android.graphics.Bitmap

import app.sensors.CombinedSensorData

import com.jalnenor.scouting.computervision.model.PhotoQuality
import com.jalnenor.scouting.computervision.model.metadata.PhotoMetadataSimple
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata

import org.opencv.core.Mat

data class HiResProcessingResult(
    val mat: Mat,
    val bitmap: Bitmap,
    val cameraCaptureFeed: CameraCaptureFeed,
    val combinedSensorData: CombinedSensorData? = null,
    val photoQuality: PhotoQuality? = null,
    val photoMetadata: PhotoMetadataSimple? = null,
    val spacialMetadata: SpacialMetadata? = null,
)
