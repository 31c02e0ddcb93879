/*
 * Parses HTML into a Spanned, asking on API 24 and later for a line break after each list item.
 */
package app.core.tasks

import android.os.Build
import android.text.Html
import android.text.Spanned

class HtmlTextFormatter {
    companion object HtmlTextFormatterCompanion {
        fun fromHtml(html: String): Spanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
                else @Suppress("DEPRECATION") Html.fromHtml(html)
    }



}
