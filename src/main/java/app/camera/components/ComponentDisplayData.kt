/*
 * Pairs a component with its label, two icon drawables and a click action, and picks the icon from
 * the current selection.
 */
package app.camera.components

import androidx.annotation.DrawableRes
import com.jalnenor.scoutingapp.core.model.Component

data class ComponentDisplayData(
    val component: Component,
    val name: String,
    @DrawableRes val defaultIconResId: Int,
    @DrawableRes val selectedIconResId: Int,
    val clickCallback: () -> Unit,
) {
    /**
     * Equality decides selection, so only the matching component gets the selected icon.
     */
    @DrawableRes fun iconResIdFor(selectedComponent: Component): Int =
         if (selectedComponent == component) selectedIconResId else defaultIconResId

    fun invokeClick() {
        clickCallback.invoke()
    }
}
