package app.consents.adapter

import androidx.annotation.LayoutRes
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentsHeaderItem
import com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem
import zv.o_2

class PermissionsConsentsRecyclerAdapter : ConsentsRecyclerAdapter() {

    @LayoutRes
    override fun resolveItemType(position: Int): Int {
        val model = items[position]

        return when (model) {
            is ConsentsHeaderItem -> R.layout.layout_consents_item_header
            is SingleConsentItem -> R.layout.layout_consents_permission_optional_item
            else -> throw o_2("[PermissionsConsentsRecyclerAdapter] getLayoutIdForPosition: Unsupported model: ${model.javaClass}")
        }

    }
}
