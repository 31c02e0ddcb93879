/*
 * Starts eight named background HandlerThreads at construction and exposes Handler objects bound
 * to their loopers, plus one for the main looper, so work can be posted to separate message
 * queues. Threads can be passed to the primary constructor or created by the no-argument one.
 * Either way, init starts each thread before building its Handler.
 */
package app.camera3

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

class CameraThreads(
    private val hiResImageProcessingThread: HandlerThread,
    private val previewImageProcessingThread: HandlerThread,
    private val previewDrawingThread: HandlerThread,
    private val cameraCallbacksThread: HandlerThread,
    private val cameraOpenCloseThread: HandlerThread,
    private val cameraSessionConfigurationThread: HandlerThread,
    private val cameraOperationThread: HandlerThread,
    private val sharedCameraCloseOperationThread: HandlerThread
) {

    /**
     * Supplies fresh, unstarted threads with fixed names. Because init starts every thread,
     * threads passed to the primary constructor must not be started yet: HandlerThread.start
     * throws if it is called twice.
     */
    constructor() : this(
        HandlerThread("HiResImageProcessingThread"),
        HandlerThread("PreviewImageProcessingThread"),
        HandlerThread("PreviewDrawingThread"),
        HandlerThread("CameraCallbacksThread"),
        HandlerThread("CameraOpenCloseThread"),
        HandlerThread("CameraSessionConfigurationThread"),
        HandlerThread("cameraOperationThread"),
        HandlerThread("sharedCameraCloseOperationThread")
    )

    /**
     * Posts to the UI thread's looper, so unlike the other handlers it needs no thread of its own.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    val hiResImageProcessingHandler: Handler
    private val previewImageProcessingHandler: Handler
    private val previewDrawingHandler: Handler
    val cameraCallbacksHandler: Handler
    private val cameraOpenCloseHandler: Handler
    val cameraSessionConfigurationHandler: Handler
    val cameraOperationHandler: Handler
    private val sharedCameraCloseOperationHandler: Handler

    /**
     * Each start must come before its looper is read. HandlerThread.getLooper waits for a started
     * thread's looper, but it returns null for a thread that has not been started, and a Handler
     * cannot be built on that.
     */
    init {
        hiResImageProcessingThread.start()
        hiResImageProcessingHandler = Handler(hiResImageProcessingThread.looper)

        previewImageProcessingThread.start()
        previewImageProcessingHandler = Handler(previewImageProcessingThread.looper)

        previewDrawingThread.start()
        previewDrawingHandler = Handler(previewDrawingThread.looper)

        cameraCallbacksThread.start()
        cameraCallbacksHandler = Handler(cameraCallbacksThread.looper)

        cameraOpenCloseThread.start()
        cameraOpenCloseHandler = Handler(cameraOpenCloseThread.looper)

        cameraSessionConfigurationThread.start()
        cameraSessionConfigurationHandler = Handler(cameraSessionConfigurationThread.looper)

        cameraOperationThread.start()
        cameraOperationHandler = Handler(cameraOperationThread.looper)

        sharedCameraCloseOperationThread.start()
        sharedCameraCloseOperationHandler = Handler(sharedCameraCloseOperationThread.looper)
    }

}
