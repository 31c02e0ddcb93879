/*
 * Closed set of three confirm-button states, usable in exhaustive when expressions.
 */
package com.jalnenor.scoutingapp.models.enums

sealed class ConfirmButtonState {
    object Selected : ConfirmButtonState()
    object Enabled : ConfirmButtonState()
    object Disabled : ConfirmButtonState()
}
