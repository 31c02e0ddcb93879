/*
 * Closed set of three size cases that carry no data and keep identity equality.
 */
package app.geometry

sealed class Size2 {
    class Unsized : Size2()
    class Sized : Size2()
    class Empty : Size2()
}
