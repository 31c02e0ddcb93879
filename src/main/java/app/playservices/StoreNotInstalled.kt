/*
 * Outcome when a store package exists but cannot handle the details link.
 */
package app.playservices

object StoreNotInstalled : StoreProblem()
