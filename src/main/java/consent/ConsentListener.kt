/*
 * Callback for consent changes, either for one consent key or for a whole category.
 */
package consent

import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory

interface ConsentListener {

    fun onConsentChanged(status: Boolean, consentKey: String)

    fun onCategoryConsentChanged(status: Boolean, consentCategory: ConsentCategory)
}
