package app.camera2

import androidx.databinding.ObservableBoolean
import com.jalnenor.scoutingapp.bindings.ObservableString

/**
 * Observable state for data binding: a flag, a title and a subtitle, and a notification's
 * message, read dot and date.
 */
class MenuItemState {
    /**
     * Setters are private, so bound views keep these instances and only the values change.
     */
    var loggedInFlag = ObservableBoolean()
        private set
    var title: ObservableString = ObservableString()
        private set
    var subtitle: ObservableString = ObservableString()
        private set
    val message = ObservableString()
    val readDot = ObservableBoolean()
    val date = ObservableString()
}
