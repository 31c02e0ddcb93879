/*
 * Pairs a View of type T with the drawable lifecycle callbacks it receives.
 */
package ui.drawable

import android.view.View

interface ViewProvider<T : View> : DrawableListener {

    val view: T

}
