/*
 * Abstract base for action kinds that carry only a fixed name string.
 */
package app.component.model

abstract class ActionType2(val actionTypeName: String)
