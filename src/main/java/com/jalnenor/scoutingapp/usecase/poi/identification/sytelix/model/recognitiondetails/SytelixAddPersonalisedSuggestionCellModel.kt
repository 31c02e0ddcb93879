/*
 * Cell model for the add-personalised-suggestion row. Calling selectPersonalisedSuggestion pushes
 * a selection request into the shared actions stream, tagged with this class's runtime simple
 * name.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.recognitiondetails

import app.component.model.ActionType2
import app.poi.cell.PoiCellModel
import app.contextmenu.ContextMenuStream
import app.suggestion.SytelixRequestPersonalisedSuggestionSelection

data class SytelixAddPersonalisedSuggestionCellModel(
    val actions: ContextMenuStream<ActionType2>,
    override val id: String = "SytelixAddPersonalisedSuggestionCellModel",
) : PoiCellModel {

    fun selectPersonalisedSuggestion() {
        actions.onNext(SytelixRequestPersonalisedSuggestionSelection(javaClass.simpleName))
    }
}
