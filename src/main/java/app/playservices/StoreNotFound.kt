/*
 * Outcome when neither known store package is installed on the device.
 */
package app.playservices

object StoreNotFound : StoreProblem()
