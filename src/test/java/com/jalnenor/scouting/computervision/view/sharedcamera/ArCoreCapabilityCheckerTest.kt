package com.jalnenor.scouting.computervision.view.sharedcamera

import android.app.Activity
import app.camera.CameraStateHolder
import app.connectivity.ConnectivityMonitor
import com.google.ar.core.ArCoreApk
import com.google.ar.core.ArCoreApk.Availability
import com.jalnenor.scouting.computervision.view.sharedcamera.ArCoreCapabilityChecker.CapabilityCheckResult
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** When the AR camera may open, and when it asks for ARCore to be installed: the device's answer, the settings, the network. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArCoreCapabilityCheckerTest {

    /**
     * Counts calls to requestArCoreUpdate; the tests compare it before and after checks to see
     * which outcomes asked for an install.
     */
    private var updateRequests = 0
    private var connected = true
    private var allowed = true
    private var temporarilyUnavailable = false

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()

    private val checker = ArCoreCapabilityChecker(
        activity,
        unused(CameraStateHolder::class.java),
        object : ArCoreUpdateService {
            override fun requestArCoreUpdate() { updateRequests++ }
        },
        object : SolnoTorSettings {
            // The getters read the test's fields on each call, so changing a field between checks
            // changes the checker's next answer.
            override val solnoTorAllowed get() = allowed
            override val solnoTorTemporarilyUnavailable get() = temporarilyUnavailable
            override val solnoTorFinalPromptAllowedToBeDisplayed get() = true
            // The setters flip the same fields, so a refusal the checker records shows up in its
            // own later checks.
            override fun setSolnoTorNotAllowed() { allowed = false }
            override fun setSolnoTorTemporarilyUnavailable() { temporarilyUnavailable = true }
            override fun setSolnoTorFinalPromptNotAllowedToBeDisplayed() {}
            // Resetting restores only allowed; temporarilyUnavailable stays as it was.
            override fun resetSolnoTorSettings() { allowed = true }
        },
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConnectivityMonitor::class.java)) { _, method, _ ->
            if (method.name == "isConnected") connected else throw UnsupportedOperationException(method.name)
        } as ConnectivityMonitor,
    )

    /**
     * The availability is set through a static call on ArCoreApk, so resetting it after each test
     * keeps one test's device state out of the next.
     */
    @After
    fun deviceHasArServices() = ArCoreApk.setDeviceAvailability(Availability.SUPPORTED_INSTALLED)

    /**
     * Sets the availability first because checkCompatibility reads it during the call.
     */
    private fun check(availability: Availability): CapabilityCheckResult {
        ArCoreApk.setDeviceAvailability(availability)
        return checker.checkCompatibility(activity)
    }

    @Test
    fun anInstalledOrUnsupportedArServiceAsksForNoInstall() {
        assertEquals(CapabilityCheckResult.ArSupportedAndInstalled, check(Availability.SUPPORTED_INSTALLED))
        for (unknown in listOf(Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE, Availability.UNKNOWN_ERROR,
                Availability.UNKNOWN_CHECKING, Availability.UNKNOWN_TIMED_OUT)) {
            // The availability's name is the assertion message, so a failure names the value that
            // broke.
            assertEquals(unknown.name, CapabilityCheckResult.ArNotSupported, check(unknown))
        }
        assertEquals(0, updateRequests)
        // the looser check lets the camera try AR unless the device is known to be incapable
        assertTrue(checker.arIsSupported(activity))
        // Only an incapable device makes the looser check false; the UNKNOWN values above still
        // pass it.
        ArCoreApk.setDeviceAvailability(Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
        assertFalse(checker.arIsSupported(activity))
    }

    @Test
    fun aMissingOrOldArServiceIsInstalledOnlyWhenAllowedAndOnline() {
        assertEquals(CapabilityCheckResult.ArSupportedNotInstalledRequested, check(Availability.SUPPORTED_NOT_INSTALLED))
        assertEquals(CapabilityCheckResult.ArSupportedNotInstalledRequested, check(Availability.SUPPORTED_APK_TOO_OLD))
        // One request each for the missing and the too-old service: 2.
        assertEquals(2, updateRequests)

        connected = false
        // Install allowed but offline: no request is made.
        assertEquals(CapabilityCheckResult.ArSupportedButInstallationCurrentlyImpossible, check(Availability.SUPPORTED_NOT_INSTALLED))
        // a refusal counts before the network does
        temporarilyUnavailable = true
        // Offline and refused at once gives Denied, not Impossible.
        assertEquals(CapabilityCheckResult.ArSupportedButInstallationDenied, check(Availability.SUPPORTED_NOT_INSTALLED))
        connected = true
        assertEquals(CapabilityCheckResult.ArSupportedButInstallationDenied, check(Availability.SUPPORTED_APK_TOO_OLD))
        temporarilyUnavailable = false
        allowed = false
        // A lasting refusal denies as well, with the temporary one cleared.
        assertEquals(CapabilityCheckResult.ArSupportedButInstallationDenied, check(Availability.SUPPORTED_NOT_INSTALLED))
        // Still 2: none of the four later checks asked for an update.
        assertEquals(2, updateRequests)
    }

    /**
     * Builds a proxy of any interface whose every call throws, naming the method called.
     */
    private fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    })
}
