package trap

import com.jalnenor.scoutingapp.core.model.Component

/**
 * What one trap_item row binds: name, checkbox state, thumbnail uri and the trap's component.
 * A click on the row runs onClick.
 */
class TrapItemViewModel(
    val name: String,
    val isChecked: Boolean,
    val imageUrl: String,
    val component: Component,
    private val onClick: () -> Unit
) {

    fun onItemClicked() = onClick()
}
