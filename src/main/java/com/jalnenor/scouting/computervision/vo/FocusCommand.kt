/*
 * Sealed base for focus commands, whose subclasses must share its package and module.
 */
package com.jalnenor.scouting.computervision.vo

sealed class FocusCommand {

}
