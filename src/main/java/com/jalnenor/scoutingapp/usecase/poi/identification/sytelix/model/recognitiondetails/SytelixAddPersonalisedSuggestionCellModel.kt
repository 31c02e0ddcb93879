package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.recognitiondetails

import action.ActionType
import app.poi.cell.PoiCellModel
import app.contextmenu.ContextMenuStream
import app.suggestion.RequestSuggestionSelection

data class SytelixAddPersonalisedSuggestionCellModel(
    val actions: ContextMenuStream<ActionType>,
    override val id: String = "SytelixAddPersonalisedSuggestionCellModel",
) : PoiCellModel {

    fun selectPersonalisedSuggestion() {
        // The request names this class's simple name as its source.
        actions.emit(RequestSuggestionSelection(javaClass.simpleName))
    }
}
