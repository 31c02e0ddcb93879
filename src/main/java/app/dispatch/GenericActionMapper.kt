/*
 * Unwraps a wrapper navigation action and returns the action it holds, without changing it.
 */
package app.dispatch

import navigation.NavAction

class GenericActionMapper : ActionMapper<NavAction.WrapperNavAction<*>> {
    override fun map(action: NavAction.WrapperNavAction<*>): NavAction<*> = action.wrappedAction
}
