package com.jalnenor.scouting.computervision.callback

import android.content.Context
import org.opencv.android.LoaderCallbackInterface

/**
 * Callback of an OpenCV load for the given context; subclasses get the loader's status in
 * onManagerConnected.
 */
abstract class BaseLoaderCallback(protected val appContext: Context) : LoaderCallbackInterface
