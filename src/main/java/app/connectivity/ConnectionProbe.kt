/*
 * Functional interface with one query: whether a connection is currently available.
 */
package app.connectivity

fun interface ConnectionProbe {
    fun hasConnection(): Boolean
}
