/*
 * Holds the current MultiConsentsDomainModel, possibly null, in an AtomicReference so threads can
 * get and set it directly.
 */
package app.sync2

import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import java.util.concurrent.atomic.AtomicReference

class MultiConsentsHolder {
    private val model = AtomicReference<MultiConsentsDomainModel?>(null)

    fun getModel() = model.get()

    fun setModel(model: MultiConsentsDomainModel?) = this.model.set(model)
}
