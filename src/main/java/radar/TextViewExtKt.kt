/*
 * Kotlin extensions that set a TextView's start drawable by resource id and its typeface style.
 */
@file:JvmName("TextViewExtKt")

package radar

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setStartDrawable(@DrawableRes resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}

fun TextView.setTypefaceStyle(style: Int) {
    setTypeface(null, style)
}
