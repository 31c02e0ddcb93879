package com.jalnenor.scoutingapp.usecase.selecttrap.view

import com.jalnenor.scoutingapp.core.model.Component

/**
 * One trap of the trap selection list. imageName is the entry name of the trap's thumbnail
 * drawable; onClick gets the cell itself. A data class, so copy() moves the selection.
 */
data class TrapCell(
    val label: String,
    val selected: Boolean,
    val imageName: String,
    val component: Component,
    val onClick: (TrapCell) -> Unit
)
