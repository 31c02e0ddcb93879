package navigation.results

import androidx.lifecycle.LiveData
import app.core.resources.ResourceProvider
import app.navigation4.Destination2
import app.navigation4.InfoDialogDestination
import com.jalnenor.cs.scouting.R
import component.util.emptyString
import navigation.NavAction
import navigation.NavActionEnvelope

/**
 * Interceptor for all offline blacklist. If the required navigationTo-Action is listed in the blacklist,
 * the pending navigation action will be replaced by the infodialog navigation action.
 *
 * @property blacklist the blacklist to check against
 * @property isOfflineModeActive evaluates whether the offline mode is active
 * @property resourceProvider resourceprovider to fetch the infopopup strings
 */
class OfflineBlacklistInterceptor(
        private val blacklist: List<Destination2>,
        private val isOfflineModeActive: LiveData<Boolean>,
        private val resourceProvider: ResourceProvider
) {
    /**
     * Intercept the [NavActionEnvelope] if the offlinemode is active and the destination is
     * listed in the blacklist.
     * If the checks result in positive [NavAction.DestinationAction] will be replaced by an
     * info dialog navigation action. This means the backend offline popup will be shown.
     * Otherwise the given envelope will be used.
     *
     * @param envelope the pending navigationTo-Action
     * @return [NavActionEnvelope] navigation action to perform
     */
    fun intercept(envelope: NavActionEnvelope<out Destination2>): NavActionEnvelope<out Destination2> {
        val action = envelope.action
        // A null LiveData value counts as online, so nothing is replaced until offline mode is
        // reported true.
        if (action is NavAction.DestinationAction<*, *> && blacklist.contains(action.destination) && isOfflineModeActive.value == true) {
            val dialogDestination = InfoDialogDestination(
                    title = String.emptyString(), text = resourceProvider.getString(R.string.popup_backend_offline_dialog_text),
                    okText = resourceProvider.getString(R.string.popup_backend_offline_dialog_ok),
            )
            // The replacement keeps the original origin but has an empty result key, so no result
            // key argument is passed on.
            return NavActionEnvelope(dialogDestination, envelope.originNode, String.emptyString())
        }
        // Returned as is when online, not blacklisted, or not a destination action.
        return envelope
    }

}
