package subcomponent

import com.jalnenor.scoutingapp.core.model.Component

/**
 * Texts of the subcomponent select screen: the title of the chosen group and the header above its
 * list of subcomponents.
 */
interface SubcomponentTitleProvider {

    fun getGroupComponentTitle(component: Component.GroupComponent): String

    fun getSubcomponentSelectTitle(component: Component.GroupComponent): String
}
