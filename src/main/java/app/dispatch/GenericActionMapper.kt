package app.dispatch

import navigation.NavAction

class GenericActionMapper : ActionMapper<NavAction.ActionWrapper<*>> {
    /**
     * Unwrapping only: the wrapped action is returned unchanged.
     */
    override fun map(action: NavAction.ActionWrapper<*>): NavAction<*> = action.wrappedAction
}
