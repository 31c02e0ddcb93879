/*
 * Back press event with a mutable handled flag that starts as false.
 */
package com.jalnenor.scoutingapp.models.navigation

data class BackButtonEvent(var handled: Boolean = false)
