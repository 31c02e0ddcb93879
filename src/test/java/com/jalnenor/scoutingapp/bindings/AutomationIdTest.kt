package com.jalnenor.scoutingapp.bindings

import android.view.View
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store build ("playstore") puts no automation ids into the views' content descriptions. */
@RunWith(RobolectricTestRunner::class)
class AutomationIdTest {

    @Test
    fun theStoreBuildLeavesTheContentDescriptionAlone() {
        val view = View(RuntimeEnvironment.getApplication())
        bindAutomationId(view, "poi_item_%s", 2, null)
        assertNull(view.contentDescription)
    }
}
