package camera2

import app.di.holder.FixedTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The camera switch rules: one request in flight, the last waiting request wins, deferral until resume. */
class CameraSwitchControllerTest {

    private val clock = FixedTime(100L)
    private val controller = CameraSwitchController(clock)
    private val published = controller.switchRequests.test()

    @Test
    fun aRequestWhileOneIsInFlightWaitsAndOnlyTheLastIsPublishedWhenTheCameraIsSelected() {
        controller.switchCamera(CameraType.Back, CameraPreviewMode.Fit, deferred = false)
        controller.switchCamera(CameraType.Front, CameraPreviewMode.Fill, deferred = false)
        controller.switchCamera(CameraType.Back, CameraPreviewMode.Fill, deferred = false)
        assertEquals(listOf(CameraType.Back), published.values().map { it.cameraType })

        // resuming does not publish while the first is in flight; once its camera is selected the last
        // waiting request goes out, stamped with the time it is published at
        clock.now = 250L
        controller.resume()
        assertEquals(1, published.valueCount())
        controller.selectCamera(CameraType.Back, CameraPreviewMode.Fit)
        assertEquals(
            listOf(CameraSwitchController.SwitchRequest(CameraType.Back, CameraPreviewMode.Fit, 100L),
                CameraSwitchController.SwitchRequest(CameraType.Back, CameraPreviewMode.Fill, 250L)),
            published.values()
        )
    }

    @Test
    fun aRequestThatOnlyWaitsForTheOneInFlightGoesOutWhenItsCameraIsSelected() {
        controller.switchCamera(CameraType.Back, CameraPreviewMode.Fit, deferred = false)
        controller.switchCamera(CameraType.Front, CameraPreviewMode.Fill, deferred = false)
        // no resume: the waiting request was not deferred, so the selection of the first camera publishes it
        controller.selectCamera(CameraType.Back, CameraPreviewMode.Fit)
        assertEquals(listOf(CameraType.Back, CameraType.Front), published.values().map { it.cameraType })
    }

    @Test
    fun aDeferredRequestWaitsForResumeAndResetDropsWhatWaits() {
        controller.switchCamera(CameraType.Front, CameraPreviewMode.Fill, deferred = true)
        assertEquals(0, published.valueCount())
        controller.resume()
        assertEquals(listOf(CameraType.Front), published.values().map { it.cameraType })

        // while that one is in flight another waits; reset publishes "no camera" and forgets it
        controller.switchCamera(CameraType.Back, CameraPreviewMode.Fit, deferred = false)
        controller.reset()
        controller.selectCamera(CameraType.Front, CameraPreviewMode.Fill)
        controller.resume()
        assertEquals(listOf(CameraType.Front, CameraType.None), published.values().map { it.cameraType })
        assertEquals(null, published.values().last().cameraPreviewMode)
    }
}
