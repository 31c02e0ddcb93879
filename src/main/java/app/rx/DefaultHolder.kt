/*
 * Declares a singleton object in app.rx that has no members.
 */
package app.rx

object DefaultHolder
