/*
 * A button that flips between show-more and show-less text. A click flips showMore and fades the
 * button out to 0.1 alpha over 125 ms. The text is swapped once the button is nearly invisible,
 * then it fades back in over 100 ms and the listener is told. setShowMore changes the text at once
 * and does not call the listener.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.jalnenor.cs.scouting.R

class ShowMoreCropsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        private const val FADE_OUT_ALPHA = 0.1f
        private const val FADE_IN_ALPHA = 1f
        private const val FADE_OUT_DURATION = 125L
        private const val FADE_IN_DURATION = 100L

        private fun handleShowMoreClick(showMoreCrops: ShowMoreCropsView, view: View) {
            // After the flip the listener gets the inverted flag, which is the value showMore held
            // before this click: true when going from show-more to show-less.
            showMoreCrops.showMore = !showMoreCrops.showMore
            showMoreCrops.updateButtonText(showMoreCrops.showMore, true)
            showMoreCrops.listener?.onToggle(showMoreCrops.showMore.not())
        }

        const val DEFAULT_ITEM_COUNT: Int = 8
        private fun fadeInText(view: TextView, text: String) {
            view.text = text
            view.animate().alpha(FADE_IN_ALPHA).setDuration(FADE_IN_DURATION)
        }

    }

    interface ShowMoreListener {
        fun onToggle(showMore: Boolean)
    }

    private var listener: ShowMoreListener? = null

    private var showMoreButton: AppCompatButton? = null
    private var showMore = true

    init {
        initView()
    }

    private fun initView() {
        // Width fills the parent and height wraps the inflated layout; even the first text is set
        // through the fade.
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(
            R.layout.select_crop_show_more_item,
            this,
            true
        )
        showMoreButton = findViewById(R.id.showMoreCrops)
        updateButtonText(showMore, true)
        findViewById<View>(R.id.showMoreCrops)!!.setOnClickListener {
            handleShowMoreClick(this, it)
        }
        // A generated id replaces any id given in XML.
        id = generateViewId()
    }

    fun setShowMore(showMore: Boolean) {
        // Does nothing when the value is unchanged; otherwise the text swaps without animation.
        if (this.showMore != showMore) {
            this.showMore = showMore
            updateButtonText(this.showMore, false)
        }
    }

    private fun updateButtonText(showMore: Boolean, needsAnimation: Boolean) {
        val text = if (showMore) {
            resources.getString(R.string.show_more_crops)
        } else {
            resources.getString(R.string.show_less_crops)
        }

        setButtonText(text, needsAnimation)
    }

    private fun setButtonText(text: String, needsAnimation: Boolean) {
        // Set in initView; this throws if the inflated layout lacks R.id.showMoreCrops.
        val showMoreButton = showMoreButton!!

        if (needsAnimation) {
            fadeOutAndSetText(showMoreButton, text)
        } else {
            showMoreButton.text = text
        }
    }


    private fun fadeOutAndSetText(view: TextView, text: String) {
        view.animate().alpha(FADE_OUT_ALPHA).setDuration(FADE_OUT_DURATION).withEndAction {
            fadeInText(view, text)
        }
    }


    fun setListener(listener: ShowMoreListener) {
        this.listener = listener
    }
}
