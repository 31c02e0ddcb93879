/*
 * Resolves crop codes to strings with the be_cropcode_ prefix, lowercasing each code first.
 */
package app.core.tasks

import app.core.resources.CodeStringResolver
import app.core.resources.ResourceProvider
import java.util.Locale

class CropCodeResourceNames(resourceProvider: ResourceProvider) : CodeStringResolver(resourceProvider) {

    override val prefix = "be_cropcode_"

    override fun resolve(code: String): String {
        // Locale.ROOT keeps case mapping independent of the device language, so "ABC" always
        // becomes "abc".
        return super.resolve(code.lowercase(Locale.ROOT))
    }
}
