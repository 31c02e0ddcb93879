/*
 * A ConstraintLayout that shows one camera hint at a time, using a TextView for the text and an
 * ImageView tail, and chooses between an expanded and a collapsed hint according to
 * cameraHintStateToDisplay. Changing either hint or the display state calls refreshHints, which
 * hands the chosen holder to scheduleHint. scheduleHint stores the holder as pending and, when it
 * should be shown, fades out the current hint before committing it. commitPendingHint updates the
 * views, makes the hint current and, after its fade-in, marks it displayed and feeds its
 * nextCameraHintState back through setExpandedHint or setCollapsedHint, chaining hints. Both child
 * views must be added before any hint is committed, because updateHintViews reads the lateinit
 * fields.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.components.CameraHintState
import com.jalnenor.scoutingapp.core.model.Component
import component.util.emptyString
import java.util.concurrent.atomic.AtomicBoolean

class CameraHint @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var hint: TextView
    lateinit var tail: ImageView

    /**
     * Only a real change of state triggers refreshHints; assigning the same state again does
     * nothing.
     */
    var cameraHintStateToDisplay: HintDisplayState? = null
        set(value) {
            if (field != value) {
                field = value
                refreshHints()
            }
        }
    private var collapsedHint: HintHolder? = null
    private var expandedHint: HintHolder? = null
    private var currentHint: CameraHintState? = null
    private var pendingHint: HintHolder? = null

    var selectedComponent: Component? = null
        set(value) {
            field = value
            // Hides the view through alpha when no component or UNDEFINED is selected; any other
            // value leaves alpha as it was.
            if (field == null || field == Component.UNDEFINED) alpha = 0f
        }

    /**
     * Captures children as they are added, so the last TextView added becomes hint and the last
     * ImageView becomes tail.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        when (child) {
            is TextView -> hint = child
            is ImageView -> tail = child
        }
        super.addView(child, index, params)
    }


    fun setCollapsedHint(hint: CameraHintState?) {
        // Setting an equal state again is ignored, while setExpandedHint always builds a fresh
        // holder whose wasDisplayed is false.
        if (collapsedHint?.hintState != hint) {
            collapsedHint = HintHolder(hint)
            refreshHints()
        }
    }

    fun setExpandedHint(hint: CameraHintState?) {
        expandedHint = HintHolder(hint)
        refreshHints()
    }


    sealed class HintDisplayState {
        object ExpandedState : HintDisplayState()
        object CollapsedState : HintDisplayState()
    }

    @Synchronized
    private fun commitPendingHint(l: (CameraHintState) -> Unit) {
        pendingHint?.let {
            updateHintViews(it)
            currentHint = pendingHint?.hintState // Set the current hint only when the pending hint is committed.

            // Clear pending hint
            pendingHint = null
            // Without a fade-in animation, wasDisplayed stays false and no next hint is chained.
            val fadeInAnime = it.hintState?.fadeInAnimation
            if (fadeInAnime != null) {
                fadeInAnime.animate(this) {
                    it.wasDisplayed.set(true)

                    // Fetch and schedule the next hint in the chain.
                    it.hintState?.nextCameraHintState?.let { next ->
                        l(next)
                    }
                }
            }
        }
    }

    private fun refreshHints() {
        cameraHintStateToDisplay?.let {
            if (it == HintDisplayState.ExpandedState) {
                scheduleHint(expandedHint) { expandedState ->
                    setExpandedHint(expandedState)
                }
            } else {
                scheduleHint(collapsedHint) { collapsedState ->
                    setCollapsedHint(collapsedState)
                }
            }
        }
    }

    @Synchronized
    private fun scheduleHint(holder: HintHolder?, l: (CameraHintState) -> Unit) {
        var action: (() -> Unit)? = null

        // A holder whose state is not recurring and has already been displayed gets no action, so
        // the current hint only fades out and nothing new is committed.
        if (holder?.hintState?.recurring == true || (holder != null && !holder.wasDisplayed.get())) {
            pendingHint = holder
            action = {
                commitPendingHint(l)
            }
        }
        // The holder becomes pending in every case, including null and already-displayed holders.
        pendingHint = holder

        // If a hint is currently shown, fade it out first and run the action afterwards.
        if (currentHint != null) {
            currentHint?.fadeOutAnimation?.animate(this, action)
        } else {
            action?.invoke()
        }
    }

    private fun updateHintViews(it: HintHolder) {
        val state = it.hintState
        if (state == null) {
            tail.visibility = View.INVISIBLE
            hint.visibility = View.INVISIBLE
            hint.text = String.emptyString()
        } else {
            tail.visibility = if (state.isTailVisible) View.VISIBLE else View.GONE
            hint.text = state.title
            hint.isEnabled = state.isClickable
            hint.isClickable = state.isClickable
            hint.visibility = View.VISIBLE
        }
    }

    /**
     * wasDisplayed turns true only once the fade-in completes, and each new holder starts at
     * false.
     */
    private class HintHolder(val hintState: CameraHintState?, var wasDisplayed: AtomicBoolean = AtomicBoolean(false))
}
