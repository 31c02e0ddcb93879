/*
 * Contract mapping a Component to a drawable resource id and label.
 */
package app.core.tasks

import com.jalnenor.scoutingapp.core.model.Component

interface ComponentImageSource {

    fun getImageResId(component: Component): Int

    fun getLabel(component: Component): String
}
