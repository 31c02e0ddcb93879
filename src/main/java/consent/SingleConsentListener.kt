/*
 * Callback receiving a code name, a parameter and a single-consent domain model.
 */
package consent

import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel

interface SingleConsentListener {

    fun onSingleConsentSaved(codeName: String, parameter: String, consentDomainModel: SingleConsentDomainModel)
}
