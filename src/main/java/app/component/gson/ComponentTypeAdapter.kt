package app.component.gson

import com.jalnenor.scoutingapp.core.model.Component
import com.google.gson.x_2
import qt.a_2
import qt.b_2
import qt.c_2

/**
 * A custom Gson type adapter ([x_2]) used to serialize and deserialize [Component] values.
 *
 * Reading maps a JSON string to a [Component] via [Component.Companion.valueOf], and writing
 * emits the component's string `value`. JSON nulls are read and written as null.
 */
class ComponentTypeAdapter : x_2<Component>() {
    /**
     * Only a JSON null maps to null. Any other token is read as a string and passed to
     * Component.valueOf.
     */
    override fun b(reader: a_2): Component? =
        if (reader.J0() == b_2.NULL) {
            reader.u0()
            null
        } else {
            reader.z0().let { Component.Companion.valueOf(it) }
        }

    /**
     * A null component returns early, so value is never read from null.
     */
    override fun d(writer: c_2, component: Component?) {
        if (component == null) {
            writer.V()
            return
        }
        writer.Q0(component.value)
    }
}
