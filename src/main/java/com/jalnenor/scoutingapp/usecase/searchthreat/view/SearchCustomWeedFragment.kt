/*
 * Reuses the shared search screen, choosing only the weed view model.
 */
package com.jalnenor.scoutingapp.usecase.searchthreat.view

import app.nordelor.WeedSearchViewModel

class SearchCustomWeedFragment : SearchThreatBaseFragment<WeedSearchViewModel>() {
    override val viewModelClass = WeedSearchViewModel::class.java
}
