/*
 * Models the rows of a language settings list: one default-language row and rows for available
 * languages, each with a selection state and a click callback.
 */
package com.jalnenor.scoutingapp.screen.language.model

import app.language2.LanguageSettingsViewModel.LanguageDisplay

/**
 * Subclasses override isSelected, so it takes part in their data-class equality.
 */
sealed class LanguageSettingItem(open val isSelected: Boolean) {
    data class DefaultLanguage(
        override val isSelected: Boolean,
        val onDefaultLanguageClicked: () -> Unit,
    ) : LanguageSettingItem(isSelected)

    data class AvailableLanguage(
        override val isSelected: Boolean,
        val language: LanguageDisplay,
        val originalLanguageDisplayName: String,
        val translatedLanguageDisplayName: String,
        val onLanguageClicked: (LanguageDisplay) -> Unit,
    ) : LanguageSettingItem(isSelected)
}
