/*
 * Truncates a string to its first 23 characters, and returns shorter strings unchanged.
 */
package app.support

object StringHelper {

    @JvmStatic
    fun truncateTag(string: String): String {
        return string.take(23)
    }
}
