package com.jalnenor.scouting.computervision.view.sharedcamera.fromexamples

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.ar.core.Session

/**
 * Tracks the display rotation and the GL surface size, and hands them to the ARCore session when
 * either has changed. It listens for display changes while its lifecycle is resumed.
 */
class DisplayRotationHelper(context: Context, lifecycle: Lifecycle) : DisplayManager.DisplayListener {

    private val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    private val display: Display? = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
    private var viewportChanged = false
    private var viewportWidth = 0
    private var viewportHeight = 0

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                displayManager.registerDisplayListener(this@DisplayRotationHelper, null)
            }

            override fun onPause(owner: LifecycleOwner) {
                displayManager.unregisterDisplayListener(this@DisplayRotationHelper)
            }
        })
    }

    fun onSurfaceChanged(width: Int, height: Int) {
        viewportWidth = width
        viewportHeight = height
        viewportChanged = true
    }

    /**
     * Sets the session's display geometry once after each size or rotation change.
     */
    fun updateSessionIfNeeded(session: Session) {
        if (viewportChanged) {
            session.setDisplayGeometry(display?.rotation ?: 0, viewportWidth, viewportHeight)
            viewportChanged = false
        }
    }

    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayRemoved(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        viewportChanged = true
    }
}
