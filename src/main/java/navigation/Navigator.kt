package navigation

import app.navigation4.Destination2
import app.fragmentresult.FragmentResultSource

/**
 * Handles state-less manipulation of navigation routes to a [Destination2].
 *
 * [Navigator] dispatches navigation traversal, and passes the [FragmentResultSource]
 * to allow for fragments to listen to their results.
 *
 * See [NavigatorFactory] for construction.
 */
interface Navigator<T : Destination2> {

    /**
     * "Navigates" to a route. This does NOT have the ability to return results, so results-like
     * functionality should be provided via. creating a [NavAction] that contains more details.
     */
    fun navigate(action: NavAction<in T>)

    /**
     * Provides the same functionality as [navigate], but with an attached [resultKey]
     * as the key that will be used to return a result when referenced.
     */
    fun navigateWithKey(action: NavAction<in T>, resultKey: String)

    /**
     * The node this [Navigator] currently is on.
     */
    fun getCurrentNode(): T

    /**
     * The [FragmentResultSource] through which fragments can listen to their results.
     */
    val routeState: FragmentResultSource

    val nodeResultProvider: FragmentResultSource get() = routeState

    val nodeId: T get() = getCurrentNode()

    fun navigateForResult(action: NavAction<in T>, resultKey: String) = navigateWithKey(action, resultKey)

    /**
     * Builds navigators bound to a given node.
     */
    interface NavigatorFactory {

        /**
         * The result is typed to TNode, so it accepts actions whose origin is TNode or a
         * supertype, such as the special actions declared on Destination2.
         */
        fun <TNode : Destination2> createNavigator(node: TNode): Navigator<TNode>

    }
}
