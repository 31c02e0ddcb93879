package com.jalnenor.scoutingapp.bindings

import android.view.View
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The store build ("playstore") puts no automation ids into the views' content descriptions. The flag loads the app's
 * native libraries, so the test shares the sandbox of the tests that start the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutomationIdTest {

    @Test
    fun theStoreBuildLeavesTheContentDescriptionAlone() {
        val view = View(RuntimeEnvironment.getApplication())
        bindAutomationId(view, "poi_item_%s", 2, null)
        assertNull(view.contentDescription)
    }
}
