/*
 * A function object that throws any given throwable, wrapped in WrappedException.
 */
package app.core.resources

object ErrorRethrower : (Throwable) -> Unit {

    /**
     * See [WrappedException]
     *
     */
    override fun invoke(throwable: Throwable): Unit {
        throw WrappedException(throwable)
    }
}
