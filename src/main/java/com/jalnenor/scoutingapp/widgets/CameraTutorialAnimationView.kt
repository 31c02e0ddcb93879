/*
 * A ConstraintLayout that plays a sequence of CameraTutorialState animations in a Lottie view,
 * with a title and either a subtitle or a learn-more button beneath it. Assigning states shows the
 * first state. The listener registered through setOnFinishListener advances to the next state each
 * time an animation ends and reports the finish after the last one. The fallback drawable is read
 * when each animation starts, so it should be set before states.
 */
package com.jalnenor.scoutingapp.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.components.CameraTutorialState
import com.airbnb.lottie.LottieAnimationView
import com.jalnenor.scoutingapp.bindings.LottieBindingAdapter
import com.jalnenor.scoutingapp.databinding.CameraTutorialBinding

class CameraTutorialAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val animationView: LottieAnimationView
    private val titleText: TextView
    private val subtitleText: TextView
    private val learnMoreButton: TextView

    init {
        val binding = CameraTutorialBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        animationView = binding.imgTutorial
        titleText = binding.txtTutorialTitle
        subtitleText = binding.txtTutorialSubtitle
        learnMoreButton = binding.btnLearnMore
    }

    var fallback: Drawable? = null

    var currentAnimatingState: CameraTutorialState? = null

    var states: List<CameraTutorialState>? = null
        set(value) {
            field = value
            // Every assignment, even of the same list, restarts from the first state; a null or
            // empty list leaves the current view unchanged.
            setupFirstState()
        }

    private fun setupFirstState() {
        states?.firstOrNull()?.let {
            setupView(it)
        }
    }

    private fun setupLearnMoreVisibility(showLearnMore: Boolean) {
        if (showLearnMore) {
            subtitleText.visibility = View.INVISIBLE
            learnMoreButton.visibility = View.VISIBLE
        } else {
            subtitleText.visibility = View.VISIBLE
            learnMoreButton.visibility = View.INVISIBLE
        }
    }

    private fun setupView(state: CameraTutorialState) {
        currentAnimatingState = state
        titleText.text = state.title
        setupAnimation(state.animationId)
        // A nonzero animationId shows the learn-more button in place of the subtitle; zero shows
        // the subtitle.
        setupLearnMoreVisibility(state.animationId != 0)
    }

    fun setOnFinishListener(listener: TutorialAnimationListener) {
        // Clears earlier listeners so that only one listener advances the sequence.
        animationView.removeAllAnimatorListeners()
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // With three states and the second current, index 1 leads to getOrNull(2), the
                // third state. After the third, getOrNull(3) is null and the finish is reported.
                // If the current state is not in the list, -1 + 1 selects the first state.
                val stateIndex = states?.indexOf(currentAnimatingState) ?: -1
                val nextState = states?.getOrNull(stateIndex + 1)

                if (nextState == null) {
                    listener.onAnimationFinished()
                } else {
                    setupView(nextState)
                }
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Fires for the start of every state's animation, not only the first.
                listener.onAnimationStarted()
            }
        })
    }

    private fun setupAnimation(@RawRes animationRes: Int) {
        with(LottieBindingAdapter) { animationView.setAnimationAndStart(animationRes, fallback) }
    }

    /**
     * The click restarts from the first state only when isReplay is true and animationView.isAnimating
     * is false.
     */
    fun setOnClickReplay(isReplay: Boolean) {
        // Replaces any earlier click listener, and clicks during an animation are ignored.
        setOnClickListener {
            if (!animationView.isAnimating) {
                if (isReplay) {
                    setupFirstState()
                }
            }
        }
    }

    fun setOnLearnMoreClick(onClickListener: View.OnClickListener) {
        learnMoreButton.setOnClickListener(onClickListener)
    }
}
