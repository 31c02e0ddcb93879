/*
 * Converts values to JSON text by class or by reflective Type, and back.
 */
package json

import java.lang.reflect.Type

interface JsonConverter {
    fun <T : Any> toJson(value: T, clazz: Class<T>): String

    fun <T : Any> toJson(value: T, type: Type): String

    fun <T> fromJson(string: String, clazz: Class<T>): T
}
