package popupview

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import app.popup.PopupMessage
import app.popup.TimedPopupMessage
import app.core.resources.ResourceProvider
import app.popup.ToastLayout
import com.jalnenor.cs.scouting.R

/**
 * Shows the popup messages that screens ask for as a toast, laid out with the message's
 * [ToastLayout]; a clickable message gets its action button. A new popup replaces the one before.
 */
class ScreenNavigator(private val context: Context) {

    private var shownToast: Toast? = null

    private var activity: (() -> Activity)? = null
    private var resources: ResourceProvider? = null
    private var snackbarAnchor: (() -> View)? = null

    /**
     * The main screen's popups (MainNavigationModule): shown from the activity, with its texts, while
     * the activity's anchor view is on screen. Both are read on each use, as the activity sets its
     * layout after the navigator is made.
     */
    constructor(activity: () -> Activity, resources: ResourceProvider, snackbarAnchor: () -> View) : this(activity()) {
        this.activity = activity
        this.resources = resources
        this.snackbarAnchor = snackbarAnchor
    }

    /** A null message (a cleared event) shows nothing. */
    fun show(message: PopupMessage?) {
        if (message == null) return
        hide()
        // A popup of a main screen whose layout has left the window has nowhere to show.
        if (snackbarAnchor?.invoke()?.isAttachedToWindow == false) return
        val context = activity?.invoke() ?: context
        val clickAction = (message as? TimedPopupMessage.ClickablePopupMessage)?.clickActionData
        val layout = (message as? TimedPopupMessage.StyledPopupMessage)?.style
            ?: if (clickAction != null) ToastLayout.ActionToastLayout else ToastLayout.PlainToastLayout
        val view = LayoutInflater.from(context).inflate(layout.toastLayoutId, null)
        // A message without text (resource id 0) shows an empty toast.
        if (message.messageResId != 0) {
            view.findViewById<TextView>(R.id.toastMessage)?.text =
                resources?.getText(message.messageResId) ?: context.getText(message.messageResId)
        }
        clickAction?.let { action ->
            view.findViewById<Button>(R.id.toastAction)?.apply {
                setText(action.clickActionResId)
                setOnClickListener { action.clickCallback() }
            }
        }
        val durationMillis = (message as? TimedPopupMessage)?.durationMillis ?: DEFAULT_DURATION_MILLIS
        @Suppress("DEPRECATION")
        shownToast = Toast(context).apply {
            duration = if (durationMillis > DEFAULT_DURATION_MILLIS) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            this.view = view
            show()
        }
    }

    /**
     * Takes down the popup shown last, if it is still up.
     */
    fun hide() {
        shownToast?.cancel()
        shownToast = null
    }

    companion object {
        private const val DEFAULT_DURATION_MILLIS = 2000
    }
}
