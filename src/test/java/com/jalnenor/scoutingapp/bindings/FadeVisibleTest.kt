package com.jalnenor.scoutingapp.bindings

import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A view bound with setFadeVisible (the camera's crops bubble) fades in and out as its value changes. */
@RunWith(RobolectricTestRunner::class)
class FadeVisibleTest {

    @Test
    fun aViewShownAgainWhileItFadesOutStaysVisible() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity).also { activity.setContentView(it); it.visibility = View.GONE }
        setFadeVisible(view, true)
        // hidden and shown again before the fade-out ends
        setFadeVisible(view, false)
        setFadeVisible(view, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, view.visibility)
    }
}
