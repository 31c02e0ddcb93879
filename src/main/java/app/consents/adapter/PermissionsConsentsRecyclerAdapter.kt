/*
 * Picks row layouts for the permissions consents list. Unlike the general list, every single
 * consent gets the permission optional layout whatever its category.
 */
package app.consents.adapter

import androidx.annotation.LayoutRes
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentsHeaderItem
import com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem
import kotlin.NotImplementedError

class PermissionsConsentsRecyclerAdapter : ConsentsRecyclerAdapter() {

    @LayoutRes
    override fun resolveItemType(position: Int): Int {
        val model = items[position]

        // Headers and single consents are the only models handled here; any other model throws, so
        // the list must hold only those two kinds.
        return when (model) {
            is ConsentsHeaderItem -> R.layout.layout_consents_item_header
            is SingleConsentItem -> R.layout.layout_consents_permission_optional_item
            else -> throw NotImplementedError("[PermissionsConsentsRecyclerAdapter] getLayoutIdForPosition: Unsupported model: ${model.javaClass}")
        }

    }
}
