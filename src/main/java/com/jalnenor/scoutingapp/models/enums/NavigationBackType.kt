/*
 * Three navigation back choices: none, back or close.
 */
package com.jalnenor.scoutingapp.models.enums

enum class NavigationBackType {
    NONE,
    BACK,
    CLOSE
}
