/*
 * Wraps the given factory in a SimpleDefaultHolder without calling it.
 */
package scope

fun <T : Any> create(
    defaultFactory: () -> T,
) = SimpleDefaultHolder(defaultFactory)
