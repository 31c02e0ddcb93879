/*
 * Converts between flat component lists and lists where components that share a group are wrapped
 * in a GroupComponent.
 */
package component.util

import com.jalnenor.scoutingapp.core.model.Component

fun List<Component>.groupComponents(): List<Component> {
    val result = mutableListOf<Component>()
    // groupBy keeps the order in which keys first appear. Ungrouped components are therefore
    // emitted together at the position of the first ungrouped one.
    val name = groupBy { it.group }
    name.forEach { (key, value) ->
        if (key == null) {
            result.addAll(value)
        } else {
            result.add(
                Component.GroupComponent(
                    subcomponents = value,
                    group = key,
                )
            )
        }
    }
    return result
}

/**
 * Unwraps only one level, so a subcomponent that is itself a group stays nested.
 */
fun List<Component>.flattenComponents(): List<Component> {
    val result = mutableListOf<Component>()
    forEach { component ->
        if (component is Component.GroupComponent) {
            result.addAll(component.subcomponents)
        } else {
            result.add(component)
        }
    }
    return result
}
