/*
 * Gives one node its own Navigator. Each call wraps the action in a NavActionEnvelope with that
 * node as origin and hands it to the shared NavigationDispatcher. The factory builds one navigator
 * per node, all with the same dispatcher and result source.
 */
package navigation

import component.util.emptyString
import app.fragmentresult.FragmentResultSource
import app.navigation4.Destination2
import navigation.Navigator.NavigatorFactory

/**
 * Отправляет навигационные действия от имени [node] в [dispatcher].
 */
class NodeActionDispatcher<T : Destination2>(
        private val dispatcher: NavigationDispatcher,
        private val node: T,
        override val nodeResultProvider: FragmentResultSource
) : Navigator<T> {

    override fun navigate(action: NavAction<in T>) {
        // Uses the empty result key; navigateWithKey instead carries the caller's key for the
        // result.
        dispatcher.enqueue(NavActionEnvelope(action, getCurrentNode(), String.emptyString()))
    }

    override fun navigateWithKey(action: NavAction<in T>, resultKey: String) {
        dispatcher.enqueue(NavActionEnvelope(action, getCurrentNode(), resultKey))
    }

    override fun getCurrentNode(): T {
        return node
    }

    override val routeState: FragmentResultSource get() {
        return nodeResultProvider
    }

    class Factory(
            private val dispatcher: NavigationDispatcher,
            private val nodeResultProvider: FragmentResultSource
    ) : NavigatorFactory {
        override fun <T : Destination2> createNavigator(node: T): Navigator<T> =
                NodeActionDispatcher(dispatcher, node, nodeResultProvider)
    }
}
