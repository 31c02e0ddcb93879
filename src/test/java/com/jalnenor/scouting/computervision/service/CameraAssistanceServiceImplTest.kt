/*
 * Each test uses a fresh service from hostCameraAssistance whose component choice goes into the
 * in-memory persisted object, so a test can check what was stored as well as what the streams
 * emit. ready() blocks for the first value of cameraReady, so each call reads readiness at that
 * point of the test.
 */
package com.jalnenor.scouting.computervision.service

import app.support.ComponentMatcher
import com.jalnenor.scouting.computervision.model.PhotoQuality
import com.jalnenor.scoutingapp.core.model.Component
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The capture rules of the camera: locks by requester, the busy shutter, component changes and reset. */
@RunWith(RobolectricTestRunner::class)
class CameraAssistanceServiceImplTest {
    private val persisted = ChosenInMemory()
    private val service = hostCameraAssistance(persisted)

    private fun ready(): Boolean = service.cameraReady().blockingFirst()

    @Test
    fun captureStaysLockedUntilTheLastRequesterUnlocks() {
        assertTrue(ready())
        service.lockCameraCapture("tutorial")
        service.lockCameraCapture("dialog")
        service.lockCameraCapture("tutorial")
        service.unlockCameraCapture("tutorial")
        assertFalse(ready())
        // An unlock by a requester that never locked changes nothing.
        service.unlockCameraCapture("never-locked")
        assertFalse(ready())
        // Ready again after "dialog" alone, though "tutorial" locked twice and unlocked once: a
        // second lock by the same requester does not add to the count.
        service.unlockCameraCapture("dialog")
        assertTrue(ready())
    }

    @Test
    fun aBusyCameraRefusesTheShutterAndComponentChanges() {
        val shutter = service.takePhotoEvent.test()
        assertTrue(service.setComponent(Component.MULTI_WEED_IDENTIFICATION, false))
        assertEquals(Component.MULTI_WEED_IDENTIFICATION, persisted.selectedScoutingComponent)

        service.takePhoto()
        service.takePhoto()
        // The second takePhoto, sent while the first capture is running, emits nothing.
        shutter.assertValues(true)
        assertFalse(ready())
        assertFalse(service.setComponent(Component.DISEASE_IDENTIFICATION, false))
        // A refused change leaves the stored choice as it was.
        assertEquals(Component.MULTI_WEED_IDENTIFICATION, persisted.selectedScoutingComponent)

        // A failed capture ends the busy state, so the camera is ready again.
        service.photoCaptureFailed()
        assertTrue(ready())
        val onlyWeeds = object : ComponentMatcher {
            override fun matches(component: Component) = component == Component.MULTI_WEED_IDENTIFICATION
        }
        service.addChangeComponentValidator(onlyWeeds)
        val selected = service.selectedComponent.test()
        assertFalse(service.setComponent(Component.DISEASE_IDENTIFICATION, false))
        // A change the validator rejects emits nothing on selectedComponent.
        selected.assertNoValues()
        service.removeChangeComponentValidator(onlyWeeds)
        assertTrue(service.setComponent(Component.DISEASE_IDENTIFICATION, true))
        selected.assertValues(Component.DISEASE_IDENTIFICATION)
        // The second argument of setComponent ends up in the emitted CameraAssistanceComponent.
        assertEquals(CameraAssistanceComponent(Component.DISEASE_IDENTIFICATION, true), service.component.blockingFirst())
    }

    @Test
    fun resetFreesTheBusyCameraBeforeItSetsTheComponent() {
        service.setComponent(Component.MULTI_WEED_IDENTIFICATION, false)
        val shutter = service.takePhotoEvent.test()
        val expand = service.expandComponentsRequestEvent.test()
        service.setPhotoQuality(PhotoQuality.GOOD)
        service.takePhoto()

        service.reset(CameraAssistanceComponent(Component.LEAF_DAMAGE, false))

        // reset during a capture emits false on the shutter stream after the earlier true.
        shutter.assertValues(true, false)
        expand.assertValueCount(1)
        // The GOOD quality set before the reset is back to BAD.
        assertEquals(PhotoQuality.BAD, service.imageQuality.blockingFirst())
        assertTrue(ready())
        assertEquals(Component.LEAF_DAMAGE, service.component.blockingFirst().component)
        assertEquals(Component.LEAF_DAMAGE, persisted.selectedScoutingComponent)
    }
}
