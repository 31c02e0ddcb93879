/*
 * Returns a new PermissionsConsentsRecyclerAdapter on each call, exposed only as a
 * ConsentsRecyclerAdapter.
 */
package app.providers

import app.consents.adapter.ConsentsRecyclerAdapter
import app.consents.adapter.PermissionsConsentsRecyclerAdapter

/**
 * Creates a ConsentsAdapter
 */
class ConsentListFactory {
    fun createConsentList(): ConsentsRecyclerAdapter {
        return PermissionsConsentsRecyclerAdapter()
    }
}
