/*
 * Collapses a long text to a set number of lines and lets the user expand and collapse it again.
 * The first TextView child added becomes the main text and the second becomes the action label.
 * Once the second child arrives, a posted check reads the main text's layout. If the last line is
 * ellipsized, it stores a copy of the text cut at a word boundary and ending in "...", then shows
 * the action label. Clicking the label swaps both maxLines and the text between the full and cut
 * versions. setMainText needs the main child to exist first.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.attributes.AttributeIds
import com.jalnenor.scoutingapp.bindings.bindSpannableOnClickListener
import component.util.emptyString
import app.core.tasks.HtmlTextFormatter
import app.core.tasks.LinkClickListener

class ExpandableTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var mainTextView: TextView
    lateinit var actionTextView: TextView
    lateinit var collapsedActionText: String
    lateinit var expandedActionText: String

    private var fullText: Spanned? = null
    private var ellipsizedText: Spanned? = null
    var boldTextOnClick: LinkClickListener? = null

    private val expandedMaxLines = Integer.MAX_VALUE
    private val ellipsizeText = "..."
    private var collapsedMaxLines = Integer.MAX_VALUE

    init {
        if (attrs != null) {
            readAttributes(attrs)
        }
    }

    private fun ellipsizeMainText() {
        // Layout is only available after a layout pass, which is why addView posts this call. The
        // ellipsis count is read from the last displayed line only.
        val cutOff = mainTextView.layout.getEllipsisCount(mainTextView.lineCount - 1)
        if (cutOff > 0) {
            ellipsizedText = buildEllipsizedText(
                    fullSpannedText = (mainTextView.text as? Spanned) ?: SpannedString(mainTextView.text),
                    cutOffSymbolsCount = cutOff
            )
            mainTextView.text = ellipsizedText
            actionTextView.text = collapsedActionText
            actionTextView.visibility = View.VISIBLE
        } else {
            actionTextView.visibility = View.GONE
        }
        mainTextView.bindSpannableOnClickListener(boldTextOnClick)
    }

    private fun buildEllipsizedText(
            fullSpannedText: Spanned,
            cutOffSymbolsCount: Int
    ): Spanned {

        val minimalSpecialTokenLength = 1
        // Example: cutOff 5 with the three-character ellipsis drops the last 7 characters.
        val toCut = fullSpannedText.dropLast(cutOffSymbolsCount + ellipsizeText.length - minimalSpecialTokenLength)
        // The cut moves back to the last space in the kept prefix, so no word is split; "..." then
        // replaces everything from that index to the end, and spans before that index are kept.
        val spaceIndex = findSpaceIndex(toCut)

        return SpannableStringBuilder(fullSpannedText, 0, fullSpannedText.length)
                .replace(spaceIndex, fullSpannedText.length, ellipsizeText)
    }

    private fun findSpaceIndex(text: CharSequence): Int {
        val index = text.lastIndexOf(" ")
        return if (index == -1) {
            text.length //if we didn't find space the will just take whole line
        } else {
            index
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, AttributeIds.expandableTextViewAttrs)

        collapsedActionText = array.getString(0) ?: String.emptyString()
        expandedActionText = array.getString(1) ?: String.emptyString()

        // Without this attribute the collapsed limit is unbounded, so nothing is ever ellipsized
        // and the action label stays hidden.
        collapsedMaxLines = array.getInt(3, expandedMaxLines)

        array.recycle()
    }

    private fun toggleExpansion() {
        // Any limit below the unbounded value means the view is currently collapsed.
        if (mainTextView.maxLines < expandedMaxLines) {
            mainTextView.maxLines = expandedMaxLines
            mainTextView.text = fullText?.trim()
            actionTextView.text = expandedActionText
        } else {
            mainTextView.maxLines = collapsedMaxLines
            // ellipsizedText is only set once truncation has happened, and the action label is
            // only shown in that case.
            mainTextView.text = ellipsizedText
            actionTextView.text = collapsedActionText
        }
        // Rebinds the click handler on every swap, because setting the text replaces the spans it
        // was bound to.
        mainTextView.bindSpannableOnClickListener(boldTextOnClick)
    }

    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        when (view) {
            is TextView -> {
                // Only the first two TextViews get roles; later children are added as plain views.
                when (childCount) {
                    0 -> {
                        mainTextView = view
                        mainTextView.maxLines = collapsedMaxLines
                    }
                    1 -> {
                        actionTextView = view
                        setupActionClick()
                        // Deferred until after layout so the ellipsis count reflects the text at
                        // the collapsed line limit.
                        mainTextView.post { ellipsizeMainText() }
                    }
                }
            }
        }
        super.addView(view, index, params)
    }

    fun setMainText(text: String) {
        fullText = HtmlTextFormatter.fromHtml(text)
        // Both the expanded text and the initially measured text are trimmed, so ellipsizing works
        // on trimmed text.
        mainTextView.text = fullText?.trim()
    }

    private fun setupActionClick() {
        actionTextView.setOnClickListener {
            toggleExpansion()
        }
    }
}
