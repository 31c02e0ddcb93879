package navigation

import android.os.Parcelable
import app.navigation4.Destination2
import kotlinx.parcelize.Parcelize
import androidx.navigation.NavDirections

/**
 * Marks an object with the ability to be navigated upon as a part of the navigation framework.
 *
 * [NavAction]s are sent as intents / tokens across navigation graph nodes.
 */
interface NavAction<TOrigin : Destination2> {

    /**
     * Marks a [NavAction] as a navigation action that carries [NavigationOptions].
     */
    interface OptionedNavAction<TOrigin : Destination2> : NavAction<TOrigin> {

        /**
         * Navigation options, notably handling stack manipulation
         * (backstack entry management) with the navigation.
         */
        val options: NavigationOptions?
    }

    /**
     * An [OptionedNavAction] that has no options unless it provides its own.
     */
    interface OptionsNavAction<TOrigin : Destination2> : OptionedNavAction<TOrigin> {

        /**
         * Null unless the implementer overrides this getter.
         */
        override val options: NavigationOptions?
            get() = null
    }

    /**
     * An abstract wrapper around a [NavAction], fully allowing all usage of a [NavAction],
     * but simply being one more layer removed.
     */
    abstract class WrapperNavAction<TOrigin : Destination2> : OptionsNavAction<TOrigin> {

        /**
         * The wrapper's own options stay null unless a subclass overrides them; the wrapped action
         * keeps its own.
         */
        abstract val wrappedAction: NavAction<TOrigin>
    }

    /**
     * Nodes are matched by their Destination2 id, not by instance.
     */
    interface NodeQuery {

        /**
         * Destinations that always receive this nav query.
         */
        val targetNodes: Set<Destination2>
            get() = emptySet()

        /**
         * Destinations that do not receive this nav query, unless they are also in [targetNodes].
         */
        val sourceNodes: Set<Destination2>
            get() = emptySet()

        /**
         * Whether the node with [navigationId] can receive this query, based on [targetNodes] and [sourceNodes].
         */
        fun isAllowed(navigationId: Int): Boolean {
            // A target listing overrides a source listing. With id 5 in both sets the result is
            // true, with id 5 only in sourceNodes it is false, and with id 5 in neither (or both
            // sets empty) it is true.
            if (navigationId !in this.targetNodes.map { it.id }) {
                if (navigationId in this.sourceNodes.map { it.id }) {
                    return false
                }
            }

            // All destinations are allowed, unless specified.
            return true
        }
    }

    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    // subclasses of OptionedNavActions
    ////////////////////////////////////////////////////////////////////

    interface DestinationAction<TOrigin : Destination2, TDestination : Destination2> :
        OptionedNavAction<TOrigin>, Parcelable {
        /**
         * The destination that this [DestinationAction] leads to.
         */
        val destination: TDestination
    }

    /**
     * The destination is fixed at construction.
     */
    abstract class BaseNavAction<TOrigin : Destination2, TDestination : Destination2>(override val destination: TDestination) :
        DestinationAction<TOrigin, TDestination> {

        /**
         * The route that will be initiated via this action.
         */
        abstract val route: NavDirections

        /**
         * This is a stored property that is always null here, so a subclass must override it to
         * carry options.
         */
        override val options: NavigationOptions? = null
    }

    /**
     * The follow-up action must be both a NavAction and Parcelable so that it can be parcelled
     * inside the Restart. It may be null.
     */
    @Parcelize
    data class Restart<T>(val actionToSendAfter: T? = null) : NavAction<Destination2>,
        Parcelable where T : NavAction<*>, T : Parcelable

    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    // Extra special actions
    ////////////////////////////////////////////////////////////////////

    @Parcelize
    object PopBackStackAction : NavAction<Destination2>, Parcelable

    /**
     * Like PopBackStackAction, this is a parcelable singleton with no payload, declared on
     * Destination2 so any navigator accepts it.
     */
    @Parcelize
    object NavigateUpAction : NavAction<Destination2>, Parcelable
}
