/*
 * Parcelable navigation context for the language screen, carrying an onboarding flag that defaults
 * to false.
 */
package com.jalnenor.scoutingapp.screen.language.model

import com.jalnenor.scoutingapp.models.navigation.ContextModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLanguageContextModel(val onboarding: Boolean = false) : ContextModel
