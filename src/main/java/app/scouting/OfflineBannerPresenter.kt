/*
 * Drives the offline notice. refreshNetworkStatus opens a global info dialog with the
 * backend-offline text and OK label and an empty title. observeConnectivity emits true only while
 * offline mode is active and the current navigation node matches one of the whitelisted
 * destinations.
 */
package app.scouting

import app.navigation4.Destination2
import app.navigation4.GlobalNode
import app.navigation4.InfoDialogDestination
import app.repository.NetworkObserver
import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import component.util.emptyString
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import navigation.NavigationNodeInfo
import navigation.NavigationNodeSource
import navigation.NavigatorProvider

class OfflineBannerPresenter(
        private var navigation: NavigatorProvider,
        private val isOfflineModeActive: Flowable<Boolean>,
        private val whitelist: List<Destination2>,
        private val resourceProvider: ResourceProvider,
        private val navigationNodeProvider: NavigationNodeSource
) : NetworkObserver {

    override fun refreshNetworkStatus() {
        navigation.createNavigator(GlobalNode)
                .navigate(InfoDialogDestination(
                        text = resourceProvider.getString(R.string.popup_backend_offline_dialog_text),
                        title = String.emptyString(),
                        okText = resourceProvider.getString(R.string.popup_backend_offline_dialog_ok)
                ))
    }

    override fun observeConnectivity(): Flowable<Boolean> {
        // combineLatest emits nothing until both sources have produced a value, then re-evaluates
        // on every change of either. LATEST keeps only the newest node info when the subscriber
        // lags behind.
        return Flowable.combineLatest(
                isOfflineModeActive,
                navigationNodeProvider.nodeInfoStream.toFlowable(BackpressureStrategy.LATEST)
        ) { isOfflineModeActive, navigationNodeInfo ->
            isOfflineModeActive && navigationNodeInfo.isWhitelisted()
        }
    }

    private fun NavigationNodeInfo.isWhitelisted(): Boolean {
        // with(Destination2.HELPER) brings HELPER's containsNode extension into scope, so the
        // whitelist can be tested against this node.
        return with(Destination2.HELPER) { whitelist.containsNode(this@isWhitelisted) }
    }
}
