/*
 * Functional contract that converts a typed options navigation action into another navigation
 * action.
 */
package app.dispatch

import navigation.NavAction

fun interface ActionMapper<TAction : NavAction.OptionsNavAction<*>> {
    fun map(action: TAction): NavAction<*>
}
