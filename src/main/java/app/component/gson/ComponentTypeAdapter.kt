package app.component.gson

import com.jalnenor.scoutingapp.core.model.Component
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A custom Gson type adapter ([TypeAdapter]) used to serialize and deserialize [Component] values.
 *
 * Reading maps a JSON string to a [Component] via [Component.Companion.valueOf], and writing
 * emits the component's string `value`. JSON nulls are read and written as null.
 */
class ComponentTypeAdapter : TypeAdapter<Component>() {
    /**
     * Only a JSON null maps to null. Any other token is read as a string and passed to
     * Component.valueOf.
     */
    override fun read(reader: JsonReader): Component? =
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.nextString().let { Component.Companion.valueOf(it) }
        }

    /**
     * A null component returns early, so value is never read from null.
     */
    override fun write(writer: JsonWriter, component: Component?) {
        if (component == null) {
            writer.nullValue()
            return
        }
        writer.value(component.value)
    }
}
