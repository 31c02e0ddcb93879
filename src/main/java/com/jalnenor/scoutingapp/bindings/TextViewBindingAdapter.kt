/*
 * Data binding adapters that push model values into TextViews, and in one case pull edits back
 * out. The text-setting adapters compare the current text with the new value before assigning it.
 * This avoids redundant updates and, in the two-way case, stops the view's own watcher from firing
 * again. Other adapters map a Component to a string, tint or scale a view, merge compound
 * drawables with the ones already set, and turn bold spans into clickable links on a later
 * main-loop pass.
 */
package com.jalnenor.scoutingapp.bindings

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableList
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.CropTypeElement
import app.support.Logger
import app.core.tasks.HtmlTextFormatter
import app.core.tasks.LinkClickListener

/**
 * Two-way link. The R.id.binded tag marks a view whose watcher is already attached, so repeated
 * binding passes add only one listener. After that, each edit copies the full text into
 * observableString.
 */
fun bindEditText(view: TextView, observableString: ObservableString) {
    if (view.getTag(R.id.binded) == null) {
        view.setTag(R.id.binded, true)
        view.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                observableString.set(s.toString())
            }
        })
    }

    // Writes only when the text differs. A value that has just come from this view's own watcher
    // therefore does not reset the text and cursor or trigger the watcher again.
    val value = observableString.get()
    if (view.text.toString() != value) {
        view.text = value
    }
}

/**
 * Delegates to the List overload; an ObservableList is a List, so the same filtering applies.
 */
fun bindTextView(view: TextView, list: ObservableList<CropTypeElement>?) {
    bindCropTypeElementListToTextView(view, list)
}

// Shows the names of the chosen crops as a comma separated list
fun bindCropTypeElementListToTextView(view: TextView, list: List<CropTypeElement>?) {
    // A null list leaves the current text unchanged rather than clearing it. Example: A chosen, B
    // not chosen and C chosen give "A, C".
    if (list == null) return
    val cropsString = list.filter { it.chosen }.joinToString(", ") { it.cropName }
    if (view.text.toString() != cropsString) {
        view.text = cropsString
    }
}

/**
 * Maps each handled Component to a fixed string resource. A null component leaves the text as it
 * is, and any other value is only logged, keeping the previous text.
 */
@BindingAdapter("bind:component")
fun bindComponent(view: TextView, component: Component?) {
    if (component == null) return
    when (component) {
        Component.LEAF_DAMAGE -> view.setText(R.string.assistance_leaf_damage)
        Component.YELLOW_TRAP -> view.setText(R.string.assistance_trap_recognition)
        Component.PHEROMONE_TRAP -> view.setText(R.string.assistance_pheromone_trap)
        Component.WEED_IDENTIFICATION -> view.setText(R.string.assistance_weed_identification)
        Component.MULTI_WEED_IDENTIFICATION -> view.setText(R.string.camera_tutorial_sytelix_identification_title)
        Component.DISEASE_IDENTIFICATION -> view.setText(R.string.assistance_disease_recognition)
        Component.YIELD_ESTIMATION -> view.setText(R.string.assistance_yield_estimation)
        Component.NITROGEN_STATUS -> view.setText(R.string.assistance_nitrogen_status)
        Component.EMERGENCE_ANALYSIS -> view.setText(R.string.assistance_emergence_analysis)
        else -> Logger.logWithPriority(16, "Unrecognized component: $component")
    }
}

@BindingAdapter("android:backgroundTint")
fun View.setBackgroundTint(color: Int) {
    // DrawableCompat.wrap returns a drawable that accepts tinting, and assigning it back makes the
    // view draw the tinted copy. The view must already have a background.
    val drawable = DrawableCompat.wrap(background)
    DrawableCompat.setTint(drawable, color)
    background = drawable
}

/**
 * Scales to 110% when selected and back to 100% otherwise. Each animation starts from the current
 * scale, so repeated true values cause no jump.
 */
@BindingAdapter("selectView")
fun bindSelectableTextView(view: TextView, select: Boolean) {
    if (select) {
        view.animate().scaleX(1.1f).scaleY(1.1f).start()
    } else {
        view.animate().scaleX(1.0f).scaleY(1.0f).start()
    }
}

/**
 * requireAll = false lets a layout set any subset of the four attributes; unset ones arrive as
 * null.
 */
@BindingAdapter(
    value = ["android:drawableStart", "android:drawableTop", "android:drawableEnd", "android:drawableBottom"],
    requireAll = false
)
fun TextView.setCompoundDrawablesRelativeAdapter(
    start: Drawable?,
    top: Drawable?,
    end: Drawable?,
    bottom: Drawable?
) {
    // Reads the existing relative drawables in start, top, end, bottom order so that null
    // arguments keep what is already there instead of clearing it.
    val drawables = TextViewCompat.getCompoundDrawablesRelative(this)
    TextViewCompat.setCompoundDrawablesRelative(
        this,
        start ?: drawables[0],
        top ?: drawables[1],
        end ?: drawables[2],
        bottom ?: drawables[3]
    )
}

@Suppress("UNUSED_PARAMETER")
@BindingAdapter("setDrawableTint")
fun TextView.setDrawableTint(color: Int) {

}

fun TextView.setTextAppearanceCompat(id: Int) {
    TextViewCompat.setTextAppearance(this, id)
}

/**
 * typefaceIsNormal defaults to false, so links made from bold text stay bold unless the layout
 * asks otherwise.
 */
@BindingAdapter(
    value = ["onClickListener", "typefaceIsNormal"],
    requireAll = false
)
fun TextView.bindSpannableOnClickListener(
    listener: LinkClickListener?,
    typefaceIsNormal: Boolean = false
) {
    if (listener == null) return
    // Deferred with post, so the spans are built on a later main-loop pass from whatever text the
    // view holds at that moment.
    post {
        val fullText = text
        val spannableString = SpannableString(fullText)
        val styleSpans =
            spannableString.getSpans(0, fullText.length, StyleSpan::class.java)
        // Every bold part of the text becomes a clickable link
        for (styleSpan in styleSpans) {
            if (styleSpan.style == Typeface.BOLD) {
                // Offsets are read from the original Spanned text. They match the SpannableString
                // copy because it holds the same characters.
                val start = (fullText as Spanned).getSpanStart(styleSpan)
                val end = fullText.getSpanEnd(styleSpan)
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The listener receives the bold range and the whole plain text. For
                        // example, "Tap Help now" with "Help" bold yields 4, 8 and the full
                        // string.
                        listener.onLinkClicked(start, end, fullText.toString())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Removes the default link underline; the typeface is only overridden when
                        // typefaceIsNormal is true.
                        ds.isUnderlineText = false
                        if (typefaceIsNormal) ds.setTypeface(
                            Typeface.create(
                                Typeface.DEFAULT,
                                Typeface.NORMAL
                            )
                        )
                    }
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the clickable range from growing when text is
                // inserted at its edges.
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        autoLinkMask = Linkify.WEB_URLS
        // LinkMovementMethod routes touches to the ClickableSpans; without it onClick would never
        // fire. The spanned text is assigned only after the mask and movement method are set.
        movementMethod = LinkMovementMethod.getInstance()
        text = spannableString
    }
}

@BindingAdapter("eHtmlText")
fun bindHtmlText(view: TextView, value: String) {
    // Converts the HTML and trims surrounding whitespace, then compares plain strings so an
    // unchanged value does not reassign the text.
    val formatted = HtmlTextFormatter.fromHtml(value).trim()
    if (view.text.toString() != formatted.toString()) {
        view.text = formatted
    }
}
