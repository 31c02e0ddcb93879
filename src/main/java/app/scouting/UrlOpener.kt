/*
 * Declares a single operation that opens a URL using an Android Context.
 */
package app.scouting

import android.content.Context

interface UrlOpener {
    fun open(context: Context, url: String)
}
