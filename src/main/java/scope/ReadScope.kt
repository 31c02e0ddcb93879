/*
 * Scope contract that reads a current value for any DefaultHolder through an extension property.
 */
package scope

interface ReadScope {

    val <T : Any> DefaultHolder<T>.current: T

}
