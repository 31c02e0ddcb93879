/*
 * Looks up a string resource by name, built as a subclass-supplied prefix followed by the given
 * code.
 */
package app.core.resources

abstract class CodeStringResolver(
    private val resourceProvider: ResourceProvider
) {

    open fun resolve(code: String): String {
        return resourceProvider.getStringByName(prefix + code)
    }

    protected abstract val prefix: String
}
