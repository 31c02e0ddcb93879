package navigation

import app.navigation4.Destination2

/**
 * An envelope (package) around a [NavAction] with some extra meta data about the action. Serves as a package or
 * envelope to a [NavAction] that actually does the navigation.
 */
data class NavActionEnvelope<T : Destination2>(
    /**
     * The action that the [NavActionEnvelope] wraps.
     */
    val action: NavAction<*>,

    /**
     * The node that originated the action.
     */
    val originNode: T,

    /**
     * Key that identifies from where a result for this action should come.
     */
    val resultKey: String,

    /**
     * Optional [NavigationOptions] for this action, ie what to do with the backstack.
     * Null when not specified.
     */
    val options: NavigationOptions? = null
)
