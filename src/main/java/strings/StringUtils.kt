/*
 * Null-safe string checks exposed as static methods for Java callers; the blank check also accepts
 * whitespace-only strings.
 */
package strings

object StringUtils {
    @JvmStatic
    fun isNullOrBlank(string: String?): Boolean {
        return string == null || string.isBlank()
    }

    @JvmStatic
    fun isNullOrEmpty(string: String?): Boolean {
        return string == null || string.isEmpty()
    }
}
