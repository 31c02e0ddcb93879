/*
 * Parses the full HTML and returns the URL of the link whose visible text exactly equals the
 * clicked text. The first matching span wins, and no match gives an empty string.
 */
package app.core.tasks

import android.text.style.URLSpan
import component.util.emptyString

class LinkUrlResolver {

    fun findUrl(clickedText: String, fullText: String): String {
        val spanned = HtmlTextFormatter.fromHtml(fullText)
        val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
        for (span in spans) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            val text = spanned.subSequence(start, end)
            if (text.toString() == clickedText) {
                return span.url
            }
        }
        return String.emptyString()
    }
}
