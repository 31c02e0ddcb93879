/*
 * Returns a new GeneralConsentsRecyclerAdapter on each call, exposed only as a
 * ConsentsRecyclerAdapter.
 */
package app.providers

import app.consents.adapter.ConsentsRecyclerAdapter
import app.consents.adapter.GeneralConsentsRecyclerAdapter

/**
 * Creates a ConsentsAdapter
 */
class ConsentStoreFactory {
    fun createConsentStore(): ConsentsRecyclerAdapter {
        return GeneralConsentsRecyclerAdapter()
    }
}
