/*
 * Supplies one shared do-nothing lambda, used as LifecycleEffect's default callbacks.
 */
package com.melrera.xarvioappearance.composables.effects

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
