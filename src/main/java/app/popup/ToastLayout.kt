/*
 * Closed set of three toast layouts, each a singleton bound to one layout resource id from
 * LayoutIds; the private constructor limits the set to these nested objects.
 */
package app.popup

import app.res.ids.LayoutIds

sealed class ToastLayout private constructor(
    val toastLayoutId: Int //layout resId
) {

    object PlainToastLayout : ToastLayout(LayoutIds.PLAIN_TOAST)
    object ActionToastLayout : ToastLayout(LayoutIds.ACTION_TOAST)
    object IconToastLayout : ToastLayout(LayoutIds.ICON_TOAST)
}
