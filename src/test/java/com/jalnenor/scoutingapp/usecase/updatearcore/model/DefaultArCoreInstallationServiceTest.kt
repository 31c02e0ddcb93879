/*
 * Checks what requestArCoreInstallation returns under Robolectric for each ARCore availability set
 * through ArCoreApk.setDeviceAvailability, and whether the request starts an activity. Each test
 * builds a DefaultArCoreInstallationService around an ArActivityProvider that hands back a fixed
 * activity or null, then reads that activity's shadow for any Intent the service started. The
 * availability is set on the class rather than on an instance, so the @After method restores
 * SUPPORTED_INSTALLED to keep one test's setting out of the next.
 */
package com.jalnenor.scoutingapp.usecase.updatearcore.model

import android.app.Activity
import android.content.Intent
import app.solnotor.ArCoreInstallResult
import com.google.ar.core.ArCoreApk
import com.google.ar.core.ArCoreApk.Availability
import com.jalnenor.scouting.computervision.view.sharedcamera.ArActivityProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** What an install request of the AR services answers the install screen, for each state of the device. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefaultArCoreInstallationServiceTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun deviceHasArServices() = ArCoreApk.setDeviceAvailability(Availability.SUPPORTED_INSTALLED)

    @Test
    fun aMissingServiceIsInstalledThroughTheStoreAndThenSkipped() {
        ArCoreApk.setDeviceAvailability(Availability.SUPPORTED_APK_TOO_OLD)
        // The availability stays SUPPORTED_APK_TOO_OLD for both requests below; only the service's
        // answers change.
        val service = DefaultArCoreInstallationService(provider(activity))

        assertEquals(ArCoreInstallResult.Installed, service.requestArCoreInstallation())
        // nextStartedActivity takes the recorded Intent off the shadow's queue, so the later null
        // check sees only Intents started after this one.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // back from the store, the service is there: nothing more to install
        assertEquals(ArCoreInstallResult.Skipped, service.requestArCoreInstallation())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withoutAnActivityOrOnAnIncapableDeviceNothingCanBeInstalled() {
        // With a null activity the answer is Unavailable while the availability is still whatever
        // the device had before this test.
        assertEquals(ArCoreInstallResult.Unavailable, DefaultArCoreInstallationService(provider(null)).requestArCoreInstallation())
        ArCoreApk.setDeviceAvailability(Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
        // the request throws; the service reports it as unavailable
        assertEquals(ArCoreInstallResult.Unavailable, DefaultArCoreInstallationService(provider(activity)).requestArCoreInstallation())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * Wraps a fixed activity, or null for none, as the ArActivityProvider the service asks for its
     * activity.
     */
    private fun provider(activity: Activity?) = object : ArActivityProvider {
        override fun getArActivity(): Activity? = activity
    }
}
