/*
 * Declares a single no-argument callback for binding code to invoke.
 */
package com.jalnenor.scoutingapp.bindings

interface Action {
    fun call()
}
