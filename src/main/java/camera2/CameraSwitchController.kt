package camera2

import app.di.holder.TimeSource
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.Flowable

class CameraSwitchController(
        private val dateTimeProvider: TimeSource
) {

    /**
     * cameraPreviewMode is null only with CameraType.None, from the initial state or reset;
     * switchCamera always supplies a mode.
     */
    data class SwitchRequest(
            val cameraType: camera2.CameraType,
            val cameraPreviewMode: camera2.CameraPreviewMode?,
            val timestamp: Long
    )

    private var busy = false
    private var pendingRequest: SwitchRequest? = null
    private var deferred = false

    private var requestSubject = BehaviorProcessor.create<SwitchRequest>()
    private fun publish(request: SwitchRequest) {
        // busy is set before emitting, so a switchCamera call made on the same thread while this
        // request is handled becomes pending instead of being published at once.
        busy = true
        requestSubject.onNext(request)
    }

    val switchRequests: Flowable<SwitchRequest> = requestSubject.onBackpressureBuffer()

    // Last request that was processed to avoid duplicates
    private var currentRequest = SwitchRequest(camera2.CameraType.None, null, 0L)

    @Synchronized
    private fun flushPending() {
        // Publishes only when nothing is in flight and nothing is deferred. pending is cleared
        // first so the same request goes out once.
        if (!busy && !deferred) {
            pendingRequest?.let { request ->
                pendingRequest = null
                // The timestamp is renewed to the publish time, not kept from when the request was
                // made.
                publish(SwitchRequest(request.cameraType, request.cameraPreviewMode, dateTimeProvider.currentMillis()))
            }
        }
    }

    /**
     * Lifts the deferral and publishes the request held meanwhile, if there is one.
     */
    fun resume() {
        deferred = false
        flushPending()
    }

    /*
       Records the camera that was selected and clears the busy flag, then publishes a pending request if there is one
       Safe to call from main and background threads

       @param[cameraType] Selected camera type

       @param[cameraPreviewMode] Camera preview mode selected for that camera
    */
    @Synchronized
    fun selectCamera(cameraType: camera2.CameraType, cameraPreviewMode: camera2.CameraPreviewMode) {
        // Reselecting the same camera and mode keeps the earlier timestamp.
        if (currentRequest.cameraType != cameraType || currentRequest.cameraPreviewMode != cameraPreviewMode) {
            currentRequest = SwitchRequest(cameraType, cameraPreviewMode, dateTimeProvider.currentMillis())
        }

        // Cleared on every call, even when the selection matched the current one.
        busy = false
        pendingRequest?.let {
            flushPending()
        }
    }

    @Synchronized
    fun reset() {
        // Emitted directly rather than through publish, so busy stays false. Subscribers receive
        // None with a null mode.
        SwitchRequest(camera2.CameraType.None, null, dateTimeProvider.currentMillis()).let {
            requestSubject.onNext(it)
            currentRequest = it
        }

        busy = false
        // Any waiting request is dropped, not published.
        pendingRequest = null
        deferred = false
    }

    /*
       Requests camera switch
       Safe to call from main and background threads

       Only the last request is kept: a request made while busy or deferred replaces the pending one

       @param[cameraType] Camera type requested

       @param[cameraPreviewMode] Camera preview mode requested for that camera

       @param[deferred] Keeps the request pending until [resume] is called
     */
    @Synchronized
    fun switchCamera(cameraType: camera2.CameraType, cameraPreviewMode: camera2.CameraPreviewMode, deferred: Boolean) {
        // This timestamp is kept only if the request is published immediately.
        val request = SwitchRequest(cameraType, cameraPreviewMode, dateTimeProvider.currentMillis())

        if (deferred || busy) {
            this.deferred = this.deferred || deferred
            pendingRequest = request
        } else
            publish(request)
    }
}
