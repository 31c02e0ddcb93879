/*
 * Marks seven-argument functions returning R and declares no invoke of its own.
 */
package functions

interface Function7<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> : Function<R>
