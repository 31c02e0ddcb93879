package com.jalnenor.scoutingapp.screen.dialog.confirmation.model

import component.util.emptyString
import com.jalnenor.scoutingapp.models.navigation.ContextModel
import kotlinx.parcelize.Parcelize

/**
 * Configures the texts and the button callbacks of the confirmation dialog.
 */
@Parcelize
class ConfirmationDialogContextModel(
    val okCallback: () -> Unit = {},
    val cancelCallback: () -> Unit = {},
    val title: String = String.emptyString(),
    val text: String = String.emptyString(),
    val okText: String = String.emptyString(),
    val cancelText: String = String.emptyString(),
    // falls back to the cancel callback when not given
    val dismissCallback: () -> Unit = cancelCallback
) : ContextModel
