/*
 * Picks a row layout for the general consents list. Headers get the header layout, and each single
 * consent gets a mandatory or optional layout by its category.
 */
package app.consents.adapter

import androidx.annotation.LayoutRes
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentsHeaderItem
import com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem
import kotlin.NotImplementedError

class GeneralConsentsRecyclerAdapter : ConsentsRecyclerAdapter() {

    @LayoutRes
    override fun resolveItemType(position: Int): Int {
        val model = items[position]

        return when (model) {
            is ConsentsHeaderItem -> R.layout.layout_consents_item_header
            is SingleConsentItem ->
                if (model.category == ConsentCategory.Terms || model.category == ConsentCategory.Privacy)
                    R.layout.layout_consents_mandatory_item
                else R.layout.layout_consents_general_optional_item
            else -> throw NotImplementedError("[GeneralConsentsRecyclerAdapter] getLayoutIdForPosition: Unsupported model: ${model.javaClass}")
        }
    }
}
