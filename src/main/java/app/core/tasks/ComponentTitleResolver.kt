/*
 * Contract for turning a Component into its display title string.
 */
package app.core.tasks

import com.jalnenor.scoutingapp.core.model.Component

interface ComponentTitleResolver {

    fun titleOf(component: Component): String
}
