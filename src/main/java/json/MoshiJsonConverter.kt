/*
 * Implements JsonConverter by asking the given Moshi instance for an adapter on each call.
 */
package json

import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Type

class MoshiJsonConverter(private val moshi: Moshi) : JsonConverter {
    override fun <T> fromJson(string: String, clazz: Class<T>): T {
        // A null result from the adapter, such as for the JSON literal null, becomes an
        // IOException that carries the input and the target class.
        return moshi.adapter<T>(clazz).fromJson(string)
            ?: throw IOException("Could not deserialize\n$string\n into $clazz")
    }

    override fun <T : Any> toJson(value: T, clazz: Class<T>): String {
        return moshi.adapter(clazz).toJson(value)
    }

    override fun <T : Any> toJson(value: T, type: Type): String {
        return moshi.adapter<T>(type).toJson(value)
    }
}
