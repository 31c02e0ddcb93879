/*
 * Decodes a Base64 string with default flags into UTF-8 text.
 */
package app.core.tasks

import android.util.Base64

class Base64Decoder {
    fun decode(value: String): String = String(Base64.decode(value, 0), Charsets.UTF_8)
}
