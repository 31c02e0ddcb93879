/*
 * Reads a color resource with Context.getColor from API 23 and the deprecated Resources.getColor
 * below that.
 */
package app.core.tasks

import android.content.Context
import android.os.Build

fun Context.getColor(resId: Int) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    /**
     * Kotlin prefers the member function over this extension here, so the call does not recurse.
     */
    getColor(resId)
else
    @Suppress("DEPRECATION")
    resources.getColor(resId)
