/*
 * Concrete DefaultHolder that passes its factory straight to the sealed base.
 */
package scope

class SimpleDefaultHolder<T : Any>(
    defaultFactory: () -> T,
) : DefaultHolder<T>(defaultFactory)
