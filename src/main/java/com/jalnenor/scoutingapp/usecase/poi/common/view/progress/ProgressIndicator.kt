/*
 * Shows an analysis progress badge whose text and icon come from a map of per-status models,
 * picked by the current status. Setting the models re-lays out the view so onMeasure can size the
 * content holder to the widest message, then applies the current status's model just before the
 * next draw. Setting a new non-null status applies its model and starts or stops the spinning
 * icon. The view starts transparent, fades in while analysing or uploading, and fades out after
 * completion.
 */
package com.jalnenor.scoutingapp.usecase.poi.common.view.progress

import app.poi.analysis.AnalysisStatus
import app.poi.analysis.ProgressModel
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnPreDraw
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.ProgressIndicatorBinding
import com.jalnenor.scoutingapp.usecase.poi.common.view.parallax.ProgressIndicatorParallaxBehavior
import app.core.resources.withAllNonNull2

class ProgressIndicator(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), CoordinatorLayout.AttachedBehavior {
    companion object

    var progressModels: Map<AnalysisStatus, ProgressModel>? = null
        set(value) {
            field = value
            // Runs even when the new map equals the old one.
            observeLayout()
        }

    var progressState: AnalysisStatus? = null
        set(value) {
            // Only a changed, non-null status is applied, so setting null leaves the last text,
            // icon and animation in place.
            if (field != value) {
                field = value
                if (field != null) {
                    observeModels()
                    observeState()
                }
            }
        }

    /**
     * Resource ids handed to ProgressIndicatorParallaxBehavior in getBehavior; they stay 0 when
     * the attributes are absent.
     */
    private var barResId: Int = 0
    private var shadeResId: Int = 0
    /**
     * When nonzero, it becomes both the holder's minimum width and the text's maximum width, and
     * no text is measured.
     */
    private var maxTextWidth: Float = 0.0f

    private var binding: ProgressIndicatorBinding? = null

    init {
        background = resources.getDrawable(R.drawable.background_poidetails_progressindicator, context.theme)

        inflateBinding()
        registerAttachListener()
        // The view stays invisible until applyState calls fadeIn.
        alpha = 0.0f

        attrs?.let { readAttributes(it) }
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<ProgressIndicator> =
        ProgressIndicatorParallaxBehavior(barResId, shadeResId)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (maxTextWidth == 0.0f) {
            // Example: messages measuring 120 and 180 px wide give a minimum width of 180. With no
            // models, no paint or only empty messages, the width falls back to Int.MIN_VALUE.
            measureTextBounds(this)?.width ?: Int.MIN_VALUE
        } else {
            maxTextWidth.toInt()
        }

        binding?.let {
            it.progressIndicatorContentsHolder.apply {
                minimumWidth = width
                minWidth = width
            }
        }

        // The minimum widths are set before super.onMeasure so that this same pass already uses
        // them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setShadeFactor(factor: Float) {
        // A factor of 1 gives the shade an alpha of 0.4, and a factor of 0.5 gives 0.2.
        binding?.let { it.progressIndicatorShade.alpha = (0.4f * factor) }
    }

    private fun cancelImageAnimation(image: ImageView) {
        val animation = image.animation ?: return
        // Only an animation that is currently running is cancelled; one that has not started or
        // has already ended stays attached.
        if (animation.hasStarted() && !animation.hasEnded()) {
            animation.cancel()
            image.animate().cancel()
            image.clearAnimation()
        }

    }

    private fun inflateBinding() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater

        // If the service is not a LayoutInflater, binding stays null and every step that needs it
        // does nothing.
        if (layoutInflater != null) {
            binding = ProgressIndicatorBinding.inflate(layoutInflater, this, true)
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        // A default of 0 means no id or no width limit.
        context.obtainStyledAttributes(attrs, R.styleable.ProgressIndicator)?.apply {
            barResId = getResourceId(R.styleable.ProgressIndicator_progressBarId, 0)
            shadeResId = getResourceId(R.styleable.ProgressIndicator_progressShadeId, 0)
            maxTextWidth = getDimension(R.styleable.ProgressIndicator_progressMaxTextWidth, 0.0f)

            recycle()
        }
    }

    private fun measureTextBounds(progressIndicator: ProgressIndicator): TextBounds? {
        val progressModels = progressIndicator.progressModels ?: return null
        val messages = progressModels.values.mapTo(ArrayList(progressModels.size)) { it.progressMessage }

        // Starting at Int.MIN_VALUE lets the first measured message set both maxima.
        var boundsHeight = Int.MIN_VALUE
        var boundsWidth = Int.MIN_VALUE

        val paint = progressIndicator.textViewPaint

        for (message in messages) {
            // Without a paint nothing is measured, and the result is null.
            if (paint != null) {
                val bounds = Rect()
                paint.getTextBounds(message, 0, message.length, bounds)

                val height = bounds.height()
                if (height > boundsHeight) {
                    boundsHeight = height
                }

                val width = bounds.width()
                if (width > boundsWidth) {
                    boundsWidth = width
                }
            }
        }

        // Returns null when the largest height or width is not positive, as happens when every
        // message is empty.
        return if (boundsHeight <= 0 || boundsWidth <= 0) null else TextBounds(boundsHeight, boundsWidth)
    }

    private fun observeLayout() {
        // A view with a finished layout and no pending request is re-laid out at once. Otherwise a
        // one-shot listener waits for the next layout and requests another, so onMeasure still
        // runs against the new models.
        if (isLaidOut && !isLayoutRequested) {
            requestLayout()
            invalidate()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    requestLayout()
                    invalidate()
                }
            })
        }

        // Applies the models once, just before the next frame is drawn.
        doOnPreDraw { observeModels() }
    }

    private fun registerAttachListener() {
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(p0: View) {
                // Re-checks the icon animation against the current status on each attach;
                // detaching does nothing.
                observeState()
            }

            override fun onViewDetachedFromWindow(p0: View) {
            }
        })
    }

    private fun observeModels() {
        // Needs both the models and the status; a status missing from the map changes nothing.
        withAllNonNull2(progressModels, progressState) { models, state ->
            models[state]?.let { progressModel ->
                applyProgressText(progressModel)
                applyProgressDrawable(progressModel)
                applyState(state)
            }
        }
    }

    private fun observeState() {
        withAllNonNull2(progressState, binding) { state, binding ->
            when (state) {
                AnalysisStatus.Analysing, AnalysisStatus.Uploading -> {
                    // A spin starts only when no animation is attached, so repeated analysing or
                    // uploading states do not restart it.
                    if (binding.progressIndicatorImage.animation == null) {
                        binding.progressIndicatorImage.startAnimation(
                            AnimationUtils.loadAnimation(context, R.anim.rotate_360_idefinitely)
                        )
                    }
                }

                else -> cancelImageAnimation(binding.progressIndicatorImage)
            }
        }
    }

    private fun applyProgressText(progressModel: ProgressModel) {
        if (maxTextWidth != 0.0f) {
            binding?.progressIndicatorText?.maxWidth = maxTextWidth.toInt()
        }
        binding?.setProgressText(progressModel.progressMessage)
    }

    private fun applyState(state: AnalysisStatus) {
        when (state) {
            // Completed fades the view out after a 1000 ms delay; any status other than these
            // three leaves the alpha unchanged.
            AnalysisStatus.Completed -> fadeOut()
            AnalysisStatus.Analysing, AnalysisStatus.Uploading -> fadeIn()
            else -> {}
        }
    }

    private fun fadeOut() {
        animate().apply {
            startDelay = 1000
            alpha(0.0f)
        }
    }

    private fun fadeIn() {
        animate().apply {
            // animate() returns the view's shared ViewPropertyAnimator, so the delay is reset here
            // or fadeOut's 1000 ms would carry over.
            startDelay = 0
            alpha(1.0f)
        }
    }

    private fun applyProgressDrawable(progressModel: ProgressModel) {
        // A null id or a missing resource keeps the previous drawable.
        loadDrawable(progressModel.progressDrawableId)?.let { drawable ->
            binding?.setProgressDrawable(drawable)
        }
    }

    private fun loadDrawable(@DrawableRes resId: Int?): Drawable? {
        return if (resId != null) {
            try {
                resources.getDrawable(resId, context.theme)
            } catch (e: Resources.NotFoundException) {
                null
            }
        } else null
    }

    val textViewPaint: Paint?
        get() = binding?.progressIndicatorText?.paint

    private data class TextBounds(val height: Int, val width: Int)
}
